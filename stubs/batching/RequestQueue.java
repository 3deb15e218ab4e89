// Stand-in for the event SDK's request queue: requests waiting to be sent, and the store of persisted
// ones. A flush is due when flushing is allowed and there is something to send; the store's loaded
// entries join the waiting requests then.
package batching;

import java.util.concurrent.BlockingDeque;
import java.util.concurrent.LinkedBlockingDeque;

public final class RequestQueue {
    public final BlockingDeque<QueuedRequest> pending = new LinkedBlockingDeque<>();
    public final RequestStore store;

    public RequestQueue(RequestStore store) {
        this.store = store;
    }

    public boolean isFlushDue(boolean canFlush) {
        if (!canFlush) {
            return false;
        }
        synchronized (store) {
            pending.addAll(store.entries);
            store.entries.clear();
        }
        return !pending.isEmpty();
    }
}
