// Stand-in for the event SDK's batch worker state: the queue, batcher and sender it flushes with, its
// flush interval (ms; negative: one pass), back-off count, run flag, wake-up signal and lock. Its loop
// is app.dispatch.DispatchTask type 17.
package batching;

import java.util.concurrent.Semaphore;

public final class BatchWorker {
    public static final String TAG = "BatchWorker";

    public final RequestQueue queue;
    public final RequestBatcher batcher;
    public final Object sender;
    public final long flushInterval;
    public final Semaphore signal = new Semaphore(0);
    public final Object lock = new Object();
    public volatile boolean running = true;
    public int backoffCount;

    public BatchWorker(RequestQueue queue, RequestBatcher batcher, RequestSender sender, long flushInterval) {
        this.queue = queue;
        this.batcher = batcher;
        this.sender = sender;
        this.flushInterval = flushInterval;
    }

    /** Sending is allowed while the worker runs. */
    public static boolean canFlush(BatchWorker worker) {
        return worker.running;
    }
}
