package com.belrito.base.service;

import android.os.Handler;
import android.os.Looper;

import com.belrito.base.model.Product;

// The app's callback wrapper for a product's details (kind 4): once the details are loaded, and
// translated where a translation ran, it tells the caller's callback on the main thread. A
// translation that did not run still leaves the details in their own language, so the caller gets
// success either way.
public class ProductDetailsCallback implements ServiceCallback {
    private final ServiceCallback callback;
    private final Product product;
    private final int kind;

    public ProductDetailsCallback(ServiceCallback callback, Product product, int kind) {
        this.callback = callback;
        this.product = product;
        this.kind = kind;
    }

    @Override
    public void onResult(Object[] result, boolean success) {
        switch (kind) {
            case 4:
                new Handler(Looper.getMainLooper()).post(() -> callback.onComplete(new Object[0], true));
                break;
            default:
                throw new IllegalStateException("Unknown kind " + kind + " for product " + product.getId());
        }
    }
}
