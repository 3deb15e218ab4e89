// Stand-in for the event SDK's request batcher: the batch endpoint, and a lone request sent to the
// single-event endpoint as its own body. Both are paths on the backend stand-in (setting backend.url).
package batching;

public final class RequestBatcher {
    public static final String TAG = "RequestBatcher";

    public final String batchUrl;
    public final String singleUrl;

    public RequestBatcher(String baseUrl) {
        batchUrl = baseUrl + "/events/batch";
        singleUrl = baseUrl + "/events";
    }

    public BatchRequest createRequest(QueuedRequest request) {
        return request.payload == null ? null : new BatchRequest(singleUrl, request.payload, 1);
    }
}
