// Stand-in for the social SDK's Graph request (renamed outside code), as the renamed factory
// com.google.gson.internal.bind.j_2.L makes it. No Graph server can be reached: getResult() keeps the
// request in `sent`, in order, and answers it, with an error where the request names no object (an
// empty or "null" id before the first '/') or carries no body.
package sdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class Request {
    /** Every request that was executed, in order. */
    public static final List<Request> sent = new ArrayList<>();

    public final Object accessToken;
    public final String graphPath;
    public final JSONObject body;
    public final RequestCallback callback;

    public Request(Object accessToken, String graphPath, JSONObject body, RequestCallback callback) {
        this.accessToken = accessToken;
        this.graphPath = graphPath;
        this.body = body;
        this.callback = callback;
    }

    /** Executes the request and waits for its answer; the callback, if any, gets it too. */
    public RequestResult getResult() {
        synchronized (sent) {
            sent.add(this);
        }
        String id = graphPath == null ? "" : graphPath.split("/", -1)[0];
        String error = null;
        if (id.isEmpty() || id.equals("null")) {
            error = "Unknown path components: " + graphPath;
        } else if (body == null) {
            error = "No request body";
        }
        RequestResult result = new RequestResult(this, error);
        if (callback != null) {
            callback.onCompleted(result);
        }
        return result;
    }
}
