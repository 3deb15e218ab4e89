// Stand-in for the social SDK's event forwarder: the key its guarded forwarding fails under.
package forwarding;

public final class EventForwarder {
    private EventForwarder() {
    }
}
