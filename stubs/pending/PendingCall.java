// Stand-in for a deferred callback: a listener and the two values to deliver to it later.
package pending;

public final class PendingCall {
    /** What receives the values. */
    public interface Listener {
        void deliver(Object first, Object second);
    }

    public final Listener listener;
    public final Object first;
    public final Object second;

    public PendingCall(Listener listener, Object first, Object second) {
        this.listener = listener;
        this.first = first;
        this.second = second;
    }
}
