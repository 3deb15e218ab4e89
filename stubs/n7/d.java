// Stand-in for the renamed event bus (n7.d): b() is the default bus, i() registers a subscriber,
// k() unregisters one (nothing when it is not registered), e() posts an event. Hands on to
// org.greenrobot's EventBus, whose @Subscribe methods the subscribers carry.
package n7;

import org.greenrobot.eventbus.EventBus;

public final class d {
    private static final d defaultBus = new d(EventBus.getDefault());

    private final EventBus bus;

    private d(EventBus bus) {
        this.bus = bus;
    }

    public static d b() {
        return defaultBus;
    }

    public void i(Object subscriber) {
        if (!bus.isRegistered(subscriber)) {
            bus.register(subscriber);
        }
    }

    public void k(Object subscriber) {
        if (bus.isRegistered(subscriber)) {
            bus.unregister(subscriber);
        }
    }

    public void e(Object event) {
        bus.post(event);
    }
}
