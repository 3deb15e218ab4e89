// Stand-in for the event SDK's batch request: where it goes, its JSON body (none for a bare GET) and
// how many queued requests it carries.
package batching;

import org.json.JSONObject;

public final class BatchRequest {
    public final String url;
    public final JSONObject body;
    public final int count;

    public BatchRequest(String url, JSONObject body, int count) {
        this.url = url;
        this.body = body;
        this.count = count;
    }

    @Override
    public String toString() {
        return url + " (" + count + ") " + body;
    }
}
