// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// screen helpers.
package q;

import android.content.res.Resources;

public final class c {
    private c() {
    }

    /** The screen's density scale (pixels per dp). */
    public static float c() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
