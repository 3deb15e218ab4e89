// Stand-in for the social SDK's collection of waiting app events (renamed outside code), one list per
// access token and app, made on first use.
package events;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class EventCollection {
    private final Map<AccessTokenAppId, SessionEvents> lists = new HashMap<>();

    public synchronized SessionEvents getEvents(AccessTokenAppId key) {
        SessionEvents events = lists.get(key);
        if (events == null) {
            events = new SessionEvents();
            lists.put(key, events);
        }
        return events;
    }

    /** How many events wait, over all keys. */
    public synchronized int getEventCount() {
        int count = 0;
        for (SessionEvents events : lists.values()) {
            count += events.size();
        }
        return count;
    }

    /** The waiting events of each key; they are no longer kept here. */
    synchronized Map<AccessTokenAppId, List<AppEvent>> takeAll() {
        Map<AccessTokenAppId, List<AppEvent>> taken = new LinkedHashMap<>();
        for (Map.Entry<AccessTokenAppId, SessionEvents> entry : lists.entrySet()) {
            List<AppEvent> events = entry.getValue().takeAll();
            if (!events.isEmpty()) {
                taken.put(entry.getKey(), events);
            }
        }
        return taken;
    }
}
