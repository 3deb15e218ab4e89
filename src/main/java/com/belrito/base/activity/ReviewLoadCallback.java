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

    public ReviewLoadCallback(CommonReviewListActivity commonReviewListActivity, int i) {
        this.activity = commonReviewListActivity;
        this.offset = i;
    }

    @Override
    public final void onResult(Object[] objArr, boolean z) {
        CommonReviewListActivity activity = this.activity;
        // Runnable 1 is posted whether or not the request succeeded. A failed load changes no
        // counters and starts no further request.
        activity.runOnUiThread(new ReviewListRunnable(activity, 1));
        if (z) {
            activity.currentPage++;
            activity.totalCount = ((ProductReviewResponseWrapper) objArr[0]).a();
            activity.runOnUiThread(new PhotoRunnable(4, activity, objArr));
            int size = ((ProductReviewResponseWrapper) objArr[0]).b().size() + this.offset;
            // Example: totalCount 25 and totalItemCount 20 give j = 5, so loading repeats while
            // size is below 5. With j = 30 it stops at 10. If j is zero or negative, no request
            // follows.
            long j = activity.totalCount - activity.totalItemCount;
            // Keep loading until at least ten (or all remaining) reviews have arrived
            if (size < (j > 9 ? 10L : j)) {
                activity.loadReviews(activity.currentPage, size);
            }
        }
    }
}
