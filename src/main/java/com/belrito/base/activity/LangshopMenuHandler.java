package com.belrito.base.activity;

import callbacks.ModelTranslationCallback;

import com.belrito.base.model.MenuModel;
import com.belrito.base.util.WeglotModelHandler;

import java.util.ArrayList;

/** Takes Langshop's answer for a menu (kind 4): puts the texts into it and hands it on. */
public class LangshopMenuHandler extends WeglotModelHandler {
    public LangshopMenuHandler(ArrayList<?> items, MenuModel model, ModelTranslationCallback callback, int kind) {
        super(items, model, callback, kind);
    }
}
