// Stand-in for the social SDK's app-event view helper (renamed outside code).
package o0;

import android.app.Activity;
import android.view.View;
import android.view.Window;

public final class d {
    private d() {
    }

    // The root view of the activity's window, or null without an activity or window.
    public static View b(Activity activity) {
        if (activity == null) {
            return null;
        }
        Window window = activity.getWindow();
        return window == null ? null : window.getDecorView().getRootView();
    }
}
