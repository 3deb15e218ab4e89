package com.belrito.base.service;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONObject;

import java.util.List;
import java.util.Map;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;

/**
 * Gets the answer of the chat init call made for a device (null for a guest) under a request id, and
 * hands it to the forwarder on the main thread: the server's answer and true, or an empty array and
 * false.
 */
public class ChatInitCallback implements ApiCallback<JSONObject> {
    private final String deviceId;
    private final String requestId;
    private final ResultForwarder forwarder;

    public ChatInitCallback(String deviceId, String requestId, ResultForwarder forwarder) {
        this.deviceId = deviceId;
        this.requestId = requestId;
        this.forwarder = forwarder;
    }

    @Override
    public void onFailure(ApiException e, int statusCode, Map<String, List<String>> responseHeaders) {
        Log.w("ChatInitCallback", "chat init " + requestId + " for device " + deviceId + " failed", e);
        new Handler(Looper.getMainLooper()).post(() -> forwarder.onResult(new Object[0], false));
    }

    @Override
    public void onSuccess(JSONObject result, int statusCode, Map<String, List<String>> responseHeaders) {
        new Handler(Looper.getMainLooper()).post(() -> forwarder.onResult(new Object[]{result}, true));
    }
}
