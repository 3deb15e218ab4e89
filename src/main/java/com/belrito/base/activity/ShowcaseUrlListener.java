package com.belrito.base.activity;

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
    public void onFullscreenChanged(boolean z) {
        CommonShowcaseUrlActivity activity = this.activity;
        if (z) {
            Window window = activity.getWindow();
            WindowManager.LayoutParams attributes = window.getAttributes();
            // 1024 is FLAG_FULLSCREEN and 128 is FLAG_KEEP_SCREEN_ON. Both are set together here
            // and cleared together below.
            attributes.flags = 1024 | attributes.flags | 128;
            window.setAttributes(attributes);
            if (activity.findViewById(ViewIds.toolbar) != null) {
                activity.findViewById(ViewIds.toolbar).setVisibility(8);
                return;
            }
            return;
        }
        // Only leaving fullscreen resets the bottom bar padding to zero. Entering fullscreen does
        // not touch it.
        activity.bottomBar.setPadding(0, 0, 0, 0);
        Window window2 = activity.getWindow();
        WindowManager.LayoutParams attributes2 = window2.getAttributes();
        // Clears just those two flags and leaves every other window flag as it was.
        attributes2.flags = (-129) & (attributes2.flags & (-1025));
        window2.setAttributes(attributes2);
        if (activity.findViewById(ViewIds.toolbar) != null) {
            activity.findViewById(ViewIds.toolbar).setVisibility(0);
        }
    }

    @Override
    public void onScrolled(int i, int i2) {
        CommonShowcaseUrlActivity activity = this.activity;
        // isHidingBottomBar is set before the slide-out starts, so later scroll events in the same
        // direction do not start a second animation.
        if (!activity.isHidingBottomBar && i > i2 && activity.bottomBar.getVisibility() != 8) {
            activity.isHidingBottomBar = true;
            YoYo.with(Techniques.SlideOutDown).duration(activity.animationDuration).withListener(new AnimationEndRunnable(activity, 2)).playOn(activity.bottomBar);
        } else if (i2 > i && activity.bottomBar.getVisibility() != 0 && (activity.webView.canGoBack() || activity.webView.canGoForward())) {
            // The bar only returns when i2 exceeds i and the web view has back or forward history
            // to navigate.
            activity.showBottomBar();
        }
    }
}
