// Stand-in for a renamed holder of the social SDK's static helpers (the package is not Gson's work):
// L makes a Graph POST request (sdk.Request, which sends nothing outside) and v gives the app-events
// flush behaviour.
package com.google.gson.internal.bind;

import org.json.JSONObject;

import events.FlushBehavior;
import sdk.Request;
import sdk.RequestCallback;

public final class j_2 {
    private static final FlushBehavior flushBehavior = FlushBehavior.AUTO;

    private j_2() {
    }

    public static Request L(Object accessToken, String graphPath, JSONObject body, RequestCallback callback) {
        return new Request(accessToken, graphPath, body, callback);
    }

    public static FlushBehavior v() {
        return flushBehavior;
    }
}
