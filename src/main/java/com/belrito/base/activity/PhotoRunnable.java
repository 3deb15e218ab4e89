package com.belrito.base.activity;

import android.graphics.Bitmap;
import android.widget.ImageView;

import io.swagger.client.model.ProductReviewResponseWrapper;

// Work for the main thread, by kind (given first): 5 puts the bitmap b into the image view a; 4 adds
// the page of reviews b (a result whose first entry is the page) to the list of the review screen a.
public final class PhotoRunnable implements Runnable {
    public final int kind;
    public final Object a;
    public final Object b;

    public PhotoRunnable(int kind, Object a, Object b) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4: {
                CommonReviewListActivity activity = (CommonReviewListActivity) a;
                int from = activity.adapter.items.size();
                activity.adapter.items.addAll(((ProductReviewResponseWrapper) ((Object[]) b)[0]).b());
                activity.adapter.notifyItemRangeInserted(from, activity.adapter.items.size() - from);
                return;
            }
            case 5:
                ((ImageView) a).setImageBitmap((Bitmap) b);
                return;
            default:
        }
    }
}
