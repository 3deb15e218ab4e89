package com.belrito.base.activity;

import android.view.View;

// Work for the review screen's main thread, by kind: 1 (a page's load ended) hides the loader, so that
// scrolling may ask for the next page.
public final class ReviewListRunnable implements Runnable {
    public final CommonReviewListActivity activity;
    public final int kind;

    public ReviewListRunnable(CommonReviewListActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                activity.loadingView.setVisibility(View.GONE);
                return;
            default:
        }
    }
}
