// Stand-in for an SDK's JSON request helper: build(path, json) makes a POST of the JSON to the path on
// the backend stand-in (setting backend.url); submit sends it on a background thread and keeps the
// response code (-1 when it could not be sent) in the request.
package request;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public final class JsonRequests {
    /** One request: where it goes, its body, and the answer's status once sent. */
    public static final class JsonRequest {
        public final String url;
        public final JSONObject body;
        public volatile int responseCode;

        JsonRequest(String url, JSONObject body) {
            this.url = url;
            this.body = body;
        }
    }

    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();

    private JsonRequests() {
    }

    public static JsonRequest build(String path, JSONObject json) {
        return new JsonRequest(System.getProperty("backend.url", "http://127.0.0.1") + "/" + path, json);
    }

    public static Future<JsonRequest> submit(JsonRequest request) {
        return SENDER.submit(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(request.url).openConnection();
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(request.body.toString().getBytes(StandardCharsets.UTF_8));
                }
                request.responseCode = connection.getResponseCode();
                connection.disconnect();
            } catch (Exception e) {
                request.responseCode = -1;
            }
            return request;
        });
    }
}
