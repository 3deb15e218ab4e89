package com.belrito.base.util;

import adapters.RealmTranslationCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes Weglot's answer for a list of models: puts the texts into the models and hands the list on,
 * to a RealmTranslationCallback for kind 1 (a realm list) or a TranslationListener for kinds 0 (a
 * list), 2 (categories), 3 (products) and 4 (blogs).
 */
public class WeglotResultHandler implements TranslationListener {
    private final ArrayList<?> items;
    private final List<?> models;
    private final Object listener;
    private final int kind;

    public WeglotResultHandler(ArrayList<?> items, List<?> models, Object listener, int kind) {
        this.items = items;
        this.models = models;
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        if (success) {
            TranslationHelper.applyTranslations(items, models, result);
        }
        Object[] answer = success ? new Object[]{models} : new Object[0];
        switch (kind) {
            case 1:
                ((RealmTranslationCallback) listener).onResult(answer, success);
                break;
            default:
                ((TranslationListener) listener).onResult(answer, success);
                break;
        }
    }
}
