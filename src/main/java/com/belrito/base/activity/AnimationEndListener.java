package com.belrito.base.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

/**
 * When the animation ends, action 0 removes the dim overlay and any other value removes the bottom sheet.
 * The other callbacks do nothing.
 */
public final class AnimationEndListener extends AnimatorListenerAdapter {
    public final int action;
    public final CommonReviewListActivity activity;

    public AnimationEndListener(CommonReviewListActivity commonReviewListActivity, int action) {
        this.action = action;
        this.activity = commonReviewListActivity;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.action) {
            case 0: {
                this.activity.dimOverlay.setVisibility(View.GONE);
                return;
            }
            default: {
                this.activity.bottomSheet.setVisibility(View.GONE);
                return;
            }
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
