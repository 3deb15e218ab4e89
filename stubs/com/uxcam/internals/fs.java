// Stand-in for the session-replay SDK's event timeline (renamed): a(timeline, event) adds an event, in
// time order; nothing is uploaded.
package com.uxcam.internals;

import java.util.ArrayList;
import java.util.List;

public final class fs {
    public final List<ft> events = new ArrayList<>();

    public static void a(fs timeline, ft event) {
        synchronized (timeline.events) {
            int i = timeline.events.size();
            while (i > 0 && timeline.events.get(i - 1).timeMs > event.timeMs) {
                i--;
            }
            timeline.events.add(i, event);
        }
    }
}
