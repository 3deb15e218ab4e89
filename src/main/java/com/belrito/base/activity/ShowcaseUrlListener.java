/*
 * Reacts to fullscreen changes and page scrolling on the showcase URL screen. Entering fullscreen
 * adds window flags and hides the toolbar, and leaving reverses both. Scrolling down slides the
 * bottom bar out, and scrolling up brings it back only if the web view has history.
 * isHidingBottomBar is shared with the activity, and it blocks a second slide-out while one is
 * still running.
 */
package com.belrito.base.activity;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.belrito.base.util.ScrollCallback;
import com.belrito.base.view.ScrollListener;

import resources.ViewIds;
import tasks.AnimationEndRunnable;

public final class ShowcaseUrlListener implements ScrollListener, ScrollCallback {
    public final CommonShowcaseUrlActivity activity;

    public ShowcaseUrlListener(CommonShowcaseUrlActivity commonShowcaseUrlActivity) {
        this.activity = commonShowcaseUrlActivity;
    }

    @Override
    public void onFullscreenChanged(boolean fullscreen) {
        CommonShowcaseUrlActivity activity = this.activity;
        if (fullscreen) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // FLAG_FULLSCREEN and FLAG_KEEP_SCREEN_ON are set together here and cleared together
            // below.
            attributes.flags = WindowManager.LayoutParams.FLAG_FULLSCREEN | attributes.flags | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON;
            window.setAttributes(attributes);
            // findViewById returns null when the layout has no toolbar view, so the toolbar is
            // only changed when present.
            if (activity.findViewById(ViewIds.toolbar) != null) {
                activity.findViewById(ViewIds.toolbar).setVisibility(View.GONE);
                return;
            }
            return;
        }
        // Leaving fullscreen also sets the bottom bar's padding to zero.
        activity.bottomBar.setPadding(0, 0, 0, 0);
        Window window = activity.getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        // Clearing both bits with AND-NOT keeps every other window flag unchanged.
        attributes.flags = ~WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON & (attributes.flags & ~WindowManager.LayoutParams.FLAG_FULLSCREEN);
        window.setAttributes(attributes);
        if (activity.findViewById(ViewIds.toolbar) != null) {
            activity.findViewById(ViewIds.toolbar).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onScrolled(int scrollY, int oldScrollY) {
        CommonShowcaseUrlActivity activity = this.activity;
        // Example: scrollY 300 with oldScrollY 250 is a downward scroll. If the bar is not GONE
        // and no slide-out is running, the flag is set first so later scroll events skip this
        // branch.
        if (!activity.isHidingBottomBar && scrollY > oldScrollY && activity.bottomBar.getVisibility() != View.GONE) {
            activity.isHidingBottomBar = true;
            // AnimationEndRunnable action 2 is notified when the slide-out ends.
            YoYo.with(Techniques.SlideOutDown).duration(activity.animationDuration).withListener(new AnimationEndRunnable(activity, 2)).playOn(activity.bottomBar);
        } else if (oldScrollY > scrollY && activity.bottomBar.getVisibility() != View.VISIBLE && (activity.webView.canGoBack() || activity.webView.canGoForward())) {
            // The bar only returns when oldScrollY exceeds scrollY and the web view has back or
            // forward history to navigate.
            activity.showBottomBar();
        }
    }
}
