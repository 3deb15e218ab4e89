package com.belrito.base.util;

import adapters.RealmTranslationCallback;

import com.belrito.base.service.ServiceCallback;

// Takes the outcome of translating a list that the store hands out (kind 1: a list, 2: an
// ArrayList of categories, 3: a realm list, 4: a realm list of showcases) and gives the list to the
// caller's callback. The translation puts its texts into the list's models, and a translation that
// did not run leaves them in their own language, so the caller gets the list with success either way.
public class TranslatedListCallback implements TranslationListener, RealmTranslationCallback {
    private final int kind;
    private final ServiceCallback callback;
    private final Object list;

    public TranslatedListCallback(int kind, ServiceCallback callback, Object list) {
        this.kind = kind;
        this.callback = callback;
        this.list = list;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        switch (kind) {
            case 1:
            case 2:
            case 3:
            case 4:
                callback.onComplete(new Object[]{list}, true);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
