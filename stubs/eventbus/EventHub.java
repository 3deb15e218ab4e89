// Stand-in for the event bus under the name the chat code uses; hands on to greenrobot's EventBus.
package eventbus;

import org.greenrobot.eventbus.EventBus;

public final class EventHub {
    private static final EventHub DEFAULT = new EventHub(EventBus.getDefault());

    private final EventBus bus;

    private EventHub(EventBus bus) {
        this.bus = bus;
    }

    public static EventHub getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.post(event);
    }
}
