// Stand-in for the social SDK's remote service wrapper, which hands events to the platform's own app:
// that app is not here, so the events sent are kept, with their kind and application.
package forwarding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class EventSender {
    public static final EventSender INSTANCE = new EventSender();

    /** One send: its kind, application and events. */
    public static final class Sent {
        public final EventKind kind;
        public final String applicationId;
        public final List<?> events;

        Sent(EventKind kind, String applicationId, List<?> events) {
            this.kind = kind;
            this.applicationId = applicationId;
            this.events = events;
        }
    }

    public final List<Sent> sent = Collections.synchronizedList(new ArrayList<>());

    private EventSender() {
    }

    public void sendEvents(EventKind kind, String applicationId, List<?> events) {
        sent.add(new Sent(kind, applicationId, new ArrayList<>(events)));
    }
}
