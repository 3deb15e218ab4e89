// Stand-in for the event SDK's queued request: the JSON payload of one event request.
package batching;

import org.json.JSONObject;

public final class QueuedRequest {
    public final JSONObject payload;

    public QueuedRequest(JSONObject payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        return payload.toString();
    }
}
