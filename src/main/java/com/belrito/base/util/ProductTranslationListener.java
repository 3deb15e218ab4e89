package com.belrito.base.util;

import com.belrito.base.model.Product;
import com.belrito.base.service.ServiceCallback;

import java.util.Collections;
import java.util.List;

// Takes the translation service's answer for a product's texts (kind 1): the texts come back in the
// order they were sent and are put into the product; the outcome goes on to the callback.
public class ProductTranslationListener implements TranslationListener {
    private final List<?> texts;
    private final Product product;
    private final ServiceCallback callback;
    private final int kind;

    public ProductTranslationListener(List<?> texts, Product product, ServiceCallback callback, int kind) {
        this.texts = texts;
        this.product = product;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        switch (kind) {
            case 1:
                if (success) {
                    TranslationHelper.applyTranslations(texts, Collections.singletonList(product), result);
                }
                callback.onComplete(success ? new Object[]{product} : new Object[0], success);
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind);
        }
    }
}
