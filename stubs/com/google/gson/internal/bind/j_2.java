// Stand-in for a renamed holder of static helpers that sits under a Gson package name (Gson has no
// such class): L makes a Graph POST request of the social SDK (sdk.Request, which
// sends nothing outside), v gives the app-events flush behaviour and z does nothing the callers see.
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

    // Called before the list screen's analytics blocks; what it did there cannot be seen, and no
    // caller reads a result.
    public static void z() {
    }

    public static FlushBehavior v() {
        return flushBehavior;
    }
}
