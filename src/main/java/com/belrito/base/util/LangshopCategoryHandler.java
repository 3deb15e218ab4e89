package com.belrito.base.util;

import com.belrito.base.model.Category;

import java.util.ArrayList;

/**
 * Takes Langshop's answer for the categories that have a translation (kept): puts the texts into them
 * and hands on the whole list they came from.
 */
public class LangshopCategoryHandler implements TranslationListener {
    private final ArrayList<?> items;
    private final ArrayList<Category> kept;
    private final ArrayList<Category> all;
    private final TranslationListener listener;

    public LangshopCategoryHandler(ArrayList<?> items, ArrayList<Category> kept, ArrayList<Category> all,
                                   TranslationListener listener) {
        this.items = items;
        this.kept = kept;
        this.all = all;
        this.listener = listener;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        if (success) {
            TranslationHelper.applyTranslations(items, kept, result);
        }
        listener.onResult(success ? new Object[]{all} : new Object[0], success);
    }
}
