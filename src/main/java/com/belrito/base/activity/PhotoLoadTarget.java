package com.belrito.base.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.belrito.base.view.TouchImageView;

import resources.ViewResources;

public final class PhotoLoadTarget extends X.e {
    public final CommonShowPhotoActivity.ProductDetailPhotoAdapter adapter;
    public final TouchImageView view;

    public PhotoLoadTarget(CommonShowPhotoActivity.ProductDetailPhotoAdapter productDetailPhotoAdapter, TouchImageView touchImageView) {
        this.adapter = productDetailPhotoAdapter;
        this.view = touchImageView;
    }

    @Override
    public final void c(Exception exception, Drawable drawable) {
        CommonShowPhotoActivity activity = this.adapter.activity;
        // On failure, no_product_icon is loaded into the same view in place of the photo.
        S.h_2.e.c(activity).h(ViewResources.no_product_icon).f(this.view);
    }

    @Override
    public final void d(Object resource, W.a_2 transition) {
        // Example: 4000 x 2000 gives scale 0.256 and a 1024 x 512 result. Smaller images are scaled
        // up, e.g. 512 x 256 also becomes 1024 x 512.
        Bitmap bitmap = (Bitmap) resource;
        // Scale the bitmap down so that it fits within 1024 x 1024
        float scale = Math.min(1024.0f / bitmap.getWidth(), 1024.0f / bitmap.getHeight());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * scale), Math.round(bitmap.getHeight() * scale), true);
        // The view is only updated through runOnUiThread, so d itself need not run on the main
        // thread.
        this.adapter.activity.runOnUiThread(new PhotoRunnable(5, this.view, scaledBitmap));
    }
}
