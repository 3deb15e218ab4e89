package com.belrito.base.activity;

import android.view.View;

/**
 * When b is called, action 0 removes the dim overlay and any other value removes the bottom sheet.
 * The other callbacks do nothing.
 */
public final class AnimationEndListener implements p4.a_2 {
    public final int action;
    public final CommonReviewListActivity activity;

    public AnimationEndListener(CommonReviewListActivity commonReviewListActivity, int action) {
        this.action = action;
        this.activity = commonReviewListActivity;
    }

    @Override
    public final void onAnimationCancel() {
    }

    @Override
    public final void b(p4.b animator) {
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
    public final void a(p4.b animator) {
    }
}
