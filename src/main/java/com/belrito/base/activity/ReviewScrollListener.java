/*
 * Triggers loading of the next review page when the list is scrolled down to its end. The counts
 * it reads from the layout manager are stored on the activity, where ReviewLoadCallback later uses
 * totalItemCount to decide whether to keep loading.
 */
package com.belrito.base.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class ReviewScrollListener extends RecyclerView.OnScrollListener {
    public final CommonReviewListActivity activity;
    public final LinearLayoutManager manager;

    public ReviewScrollListener(CommonReviewListActivity commonReviewListActivity, LinearLayoutManager linearLayoutManager) {
        this.activity = commonReviewListActivity;
        this.manager = linearLayoutManager;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (dy > 0) {
            CommonReviewListActivity activity = this.activity;
            // No request is made while the loading view is showing, which means one is already
            // pending, or once the adapter holds totalCount items.
            if (activity.loadingView.getVisibility() != View.GONE || activity.adapter.items.size() >= activity.totalCount) {
                return;
            }
            LinearLayoutManager linearLayoutManager = this.manager;
            activity.visibleItemCount = linearLayoutManager.getChildCount();
            activity.totalItemCount = linearLayoutManager.getItemCount();
            activity.firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition();
            int itemCount = activity.totalItemCount;
            // Example: 5 visible children starting at position 15 with 20 items gives 20 >= 20, so
            // the next page loads. An empty list never triggers a load.
            if (itemCount <= 0 || activity.visibleItemCount + activity.firstVisibleItem < itemCount) {
                return;
            }
            // Offset 0 starts a new batch count in ReviewLoadCallback.
            activity.loadReviews(activity.currentPage, 0);
        }
    }
}
