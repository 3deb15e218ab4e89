// Stand-in for the media player's analytics collector: stamps events and sends each to its listeners,
// counting the events sent by id.
package analytics;

import android.os.SystemClock;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public final class AnalyticsCollector {
    public final List<AnalyticsListener> listeners = new CopyOnWriteArrayList<>();
    public final Map<Integer, Integer> sentCounts = new ConcurrentHashMap<>();

    public EventStamp createEventStamp() {
        return new EventStamp(SystemClock.elapsedRealtime());
    }

    public void sendEvent(EventStamp eventTime, int eventId, AnalyticsEventCall call) {
        sentCounts.merge(eventId, 1, Integer::sum);
        for (AnalyticsListener listener : listeners) {
            call.invoke(listener);
        }
    }
}
