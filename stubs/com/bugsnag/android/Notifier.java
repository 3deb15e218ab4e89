// Stand-in for the crash reporter's notifier description, sent with each payload.
package com.bugsnag.android;

import org.json.JSONException;
import org.json.JSONObject;

public final class Notifier {
    public final String name = "Android Bugsnag Notifier";
    public final String version = "stand-in";

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("name", name).put("version", version);
    }
}
