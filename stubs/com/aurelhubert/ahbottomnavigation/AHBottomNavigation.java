// Stand-in for the bottom navigation bar view (com.aurelhubert:ahbottomnavigation is not served): a
// plain frame that lays out its item views.
package com.aurelhubert.ahbottomnavigation;

import android.content.Context;
import android.widget.FrameLayout;

public class AHBottomNavigation extends FrameLayout {
    public AHBottomNavigation(Context context) {
        super(context);
    }
}
