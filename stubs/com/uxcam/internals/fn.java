// Stand-in for the session-replay SDK's screen tracker (renamed): c(tracker, name) records the screen
// the user is on.
package com.uxcam.internals;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class fn {
    public final List<String> screens = Collections.synchronizedList(new ArrayList<>());

    public static void c(fn tracker, String screenName) {
        if (tracker.screens.isEmpty() || !tracker.screens.get(tracker.screens.size() - 1).equals(screenName)) {
            tracker.screens.add(screenName);
        }
    }
}
