/*
 * Handles clicks on the review list screen. Action 0 opens review creation for the current
 * productId, 1 goes back, 2 hides the bottom sheet, and any other code shows the dim overlay and
 * the bottom sheet.
 */
package com.belrito.base.activity;

import android.content.Intent;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public final class ReviewListClickListener implements View.OnClickListener {
    public final int action;
    public final CommonReviewListActivity activity;

    public ReviewListClickListener(CommonReviewListActivity commonReviewListActivity, int action) {
        this.action = action;
        this.activity = commonReviewListActivity;
    }

    @Override
    public final void onClick(View view) {
        CommonReviewListActivity activity = this.activity;
        switch (this.action) {
            case 0: {
                Intent intent = new Intent(activity, CommonCreateReviewListActivity.class);
                intent.putExtra("productId", activity.productId);
                activity.startActivity(intent);
                return;
            }
            case 1: {
                activity.onBackPressed();
                return;
            }
            case 2: {
                activity.hideBottomSheet();
                return;
            }
            default: {
                // Both views are set VISIBLE before their YoYo animations start, so the fade-in
                // and slide-up run on a shown view. Both use the activity's shared animation
                // duration.
                activity.dimOverlay.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.FadeIn).duration(activity.animationDuration).playOn(activity.dimOverlay);
                activity.bottomSheet.setVisibility(View.VISIBLE);
                YoYo.with(Techniques.SlideInUp).duration(activity.animationDuration).playOn(activity.bottomSheet);
                return;
            }
        }
    }
}
