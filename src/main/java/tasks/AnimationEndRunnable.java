package tasks;

import android.animation.Animator;
import android.view.View;

import com.belrito.base.activity.CommonShowcaseUrlActivity;

/** The end of an animation on the showcase screen, by kind. 2: the bottom bar slid out and is hidden. */
public final class AnimationEndRunnable implements Animator.AnimatorListener {
    private final CommonShowcaseUrlActivity activity;
    private final int kind;

    public AnimationEndRunnable(CommonShowcaseUrlActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        if (kind == 2) {
            activity.bottomBar.setVisibility(View.GONE);
            activity.isHidingBottomBar = false;
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
