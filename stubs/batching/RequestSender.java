// Stand-in for the event SDK's request sender settings: connect and read timeout, and gzip of bodies.
package batching;

public final class RequestSender {
    public static final String TAG = "RequestSender";

    public final int timeoutMs;
    public final boolean gzipEnabled;

    public RequestSender(int timeoutMs, boolean gzipEnabled) {
        this.timeoutMs = timeoutMs;
        this.gzipEnabled = gzipEnabled;
    }
}
