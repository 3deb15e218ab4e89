package com.belrito.base.util;

import adapters.RealmTranslationCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes Langshop's answer for a list of models: puts the texts into the models and hands the list on,
 * to a RealmTranslationCallback (kind 0, a realm list) or a TranslationListener (kind 1).
 */
public class LangshopResultHandler implements TranslationListener {
    private final ArrayList<?> items;
    private final List<?> models;
    private final Object listener;
    private final int kind;

    public LangshopResultHandler(ArrayList<?> items, List<?> models, Object listener, int kind) {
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
            case 0:
                ((RealmTranslationCallback) listener).onResult(answer, success);
                break;
            default:
                ((TranslationListener) listener).onResult(answer, success);
                break;
        }
    }
}
