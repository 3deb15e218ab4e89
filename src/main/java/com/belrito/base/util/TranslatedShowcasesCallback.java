package com.belrito.base.util;

import adapters.RealmTranslationCallback;

import com.belrito.base.service.ServiceCallback;

import io.realm.RealmList;

// Takes the outcome of translating a realm list of showcases (kind 4) and gives the list to the
// caller's callback. The translation puts its texts into the showcases, and one that did not run
// leaves them in their own language, so the caller gets the list with success either way.
public class TranslatedShowcasesCallback implements RealmTranslationCallback {
    private final int kind;
    private final ServiceCallback callback;
    private final RealmList<?> list;

    public TranslatedShowcasesCallback(int kind, ServiceCallback callback, RealmList<?> list) {
        this.kind = kind;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        switch (kind) {
            case 4:
                callback.onComplete(new Object[]{list}, true);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
