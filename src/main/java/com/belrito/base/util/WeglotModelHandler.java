package com.belrito.base.util;

import callbacks.ModelTranslationCallback;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Takes a translation service's answer for one model, a menu (Weglot kind 0, Langshop kind 4) or a
 * page (Weglot kind 2): puts the texts into it and hands it on.
 */
public class WeglotModelHandler implements TranslationListener {
    private final ArrayList<?> items;
    private final Object model;
    private final ModelTranslationCallback callback;

    public WeglotModelHandler(ArrayList<?> items, Object model, ModelTranslationCallback callback, int kind) {
        this.items = items;
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        if (success) {
            TranslationHelper.applyTranslations(items, Collections.singletonList(model), result);
        }
        callback.onResult(success ? new Object[]{model} : new Object[0], success);
    }
}
