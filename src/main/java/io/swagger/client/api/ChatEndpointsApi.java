package io.swagger.client.api;

import org.json.JSONException;
import org.json.JSONObject;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiClient;
import io.swagger.client.ApiException;

/** The app's API for its chat. */
public class ChatEndpointsApi {
    private final ApiClient apiClient;

    public ChatEndpointsApi(ApiClient apiClient) {
        this.apiClient = apiClient;
    }

    /**
     * Starts a chat for the device (null for a guest) and the user's email: POST /chat/init. The
     * server's answer goes to callback.
     */
    public void initChat(String deviceId, String email, ApiCallback<JSONObject> callback) throws ApiException {
        JSONObject body = new JSONObject();
        try {
            body.put("deviceId", deviceId == null ? JSONObject.NULL : deviceId);
            body.put("email", email == null ? JSONObject.NULL : email);
        } catch (JSONException e) {
            throw new ApiException(e.getMessage(), e);
        }
        apiClient.postAsync("/chat/init", body, callback);
    }
}
