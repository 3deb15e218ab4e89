package com.belrito.base.util;

/** Gets the outcome of a translation: the translated result and whether the translation ran. */
public interface TranslationListener {
    void onResult(Object[] result, boolean success);
}
