// Stand-in for the social SDK's per-key event list (renamed outside code): the events of one access
// token and app that wait to be sent.
package events;

import java.util.ArrayList;
import java.util.List;

public final class SessionEvents {
    private final List<AppEvent> events = new ArrayList<>();

    public synchronized void add(AppEvent event) {
        events.add(event);
    }

    public synchronized int size() {
        return events.size();
    }

    /** The waiting events, in order; they are no longer kept here. */
    synchronized List<AppEvent> takeAll() {
        List<AppEvent> taken = new ArrayList<>(events);
        events.clear();
        return taken;
    }

    synchronized List<AppEvent> copy() {
        return new ArrayList<>(events);
    }
}
