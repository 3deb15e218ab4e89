package com.belrito.base.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Takes Langshop's answer for a list of models as WeglotResultHandler takes Weglot's: the list goes on
 * to a RealmTranslationCallback (kind 0, a realm list) or a TranslationListener (kind 1).
 */
public class LangshopResultHandler extends WeglotResultHandler {
    public LangshopResultHandler(ArrayList<?> items, List<?> models, Object listener, int kind) {
        super(items, models, listener, kind == 0 ? 1 : 0);
    }
}
