package com.belrito.base.activity;

import com.belrito.base.service.ServiceCallback;

import io.swagger.client.model.ProductReviewResponseWrapper;

/**
 * offset counts reviews already gathered in the current chain of requests and is added to the size
 * of each new page.
 */
public final class ReviewLoadCallback implements ServiceCallback {
    public final CommonReviewListActivity activity;
    public final int offset;

    public ReviewLoadCallback(CommonReviewListActivity commonReviewListActivity, int offset) {
        this.activity = commonReviewListActivity;
        this.offset = offset;
    }

    @Override
    public final void onResult(Object[] result, boolean success) {
        CommonReviewListActivity activity = this.activity;
        // Runnable 1 is posted whether or not the request succeeded. A failed load changes no
        // counters and starts no further request.
        activity.runOnUiThread(new ReviewListRunnable(activity, 1));
        if (success) {
            activity.currentPage++;
            activity.totalCount = ((ProductReviewResponseWrapper) result[0]).a();
            activity.runOnUiThread(new PhotoRunnable(4, activity, result));
            int size = ((ProductReviewResponseWrapper) result[0]).b().size() + this.offset;
            // Example: totalCount 25 and totalItemCount 20 give remaining = 5, so loading repeats
            // while size is below 5. With remaining = 30 it stops at 10. If remaining is zero or
            // negative, no request follows.
            long remaining = activity.totalCount - activity.totalItemCount;
            // Keep loading until at least ten (or all remaining) reviews have arrived
            if (size < (remaining > 9 ? 10L : remaining)) {
                activity.loadReviews(activity.currentPage, size);
            }
        }
    }
}
