/*
 * Hides one part of the category screen's sort menu once its closing animation ends, so the view
 * stops taking space and touches only after it has finished animating.
 */
package categorylisteners;

import android.animation.Animator;
import android.view.View;

import com.belrito.theme7.fragment.Theme7CategoryFragment;

/** At the end of the sort menu's closing animations: kind 0 hides the dim overlay, kind 1 the panel. */
public class SortBarAnimatorListener implements Animator.AnimatorListener {
    private final Theme7CategoryFragment fragment;
    private final int kind;

    public SortBarAnimatorListener(Theme7CategoryFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Kind 0 picks the dim overlay, and every other kind picks the panel.
        View view = kind == 0 ? fragment.searchAndSortView : fragment.sortByListLayout;
        // When the fragment holds no such view, nothing is hidden.
        if (view != null) {
            view.setVisibility(View.GONE);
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
