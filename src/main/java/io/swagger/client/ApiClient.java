package io.swagger.client;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's client for its API: the headers every call carries, the user's access token (sent as a
 * bearer token) and the calls themselves, JSON over HTTP at the base URL that the setting
 * {@link #BASE_URL_PROPERTY} names.
 */
public class ApiClient {
    /** System property with the base URL of the app's servers, such as "http://127.0.0.1:8080". */
    public static final String BASE_URL_PROPERTY = "backend.url";

    private final Map<String, String> defaultHeaders = new LinkedHashMap<>();
    private volatile String accessToken;

    public synchronized ApiClient addDefaultHeader(String name, String value) {
        defaultHeaders.put(name, value);
        return this;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    /**
     * POSTs body to path on a background thread; callback gets the answer's JSON object, or the
     * failure. Throws when no base URL is set, as then no call can be made.
     */
    public void postAsync(String path, JSONObject body, ApiCallback<JSONObject> callback) throws ApiException {
        String base = System.getProperty(BASE_URL_PROPERTY);
        if (base == null) {
            throw new ApiException("no " + BASE_URL_PROPERTY + " set");
        }
        Map<String, String> headers;
        synchronized (this) {
            headers = new LinkedHashMap<>(defaultHeaders);
        }
        if (accessToken != null) {
            headers.put("Authorization", "Bearer " + accessToken);
        }
        new Thread(() -> {
            int status = 0;
            Map<String, List<String>> answerHeaders = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.toString().getBytes(StandardCharsets.UTF_8));
                }
                status = connection.getResponseCode();
                answerHeaders = connection.getHeaderFields();
                if (status / 100 != 2) {
                    throw new ApiException(path + " answered " + status);
                }
                String answer;
                try (InputStream in = connection.getInputStream()) {
                    answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
                }
                callback.onSuccess(new JSONObject(answer), status, answerHeaders);
            } catch (ApiException e) {
                callback.onFailure(e, status, answerHeaders);
            } catch (IOException | JSONException e) {
                callback.onFailure(new ApiException(e.getMessage(), e), status, answerHeaders);
            }
        }, "api-call").start();
    }
}
