// Stand-in for the crash reporter's device description in a session payload.
package com.bugsnag.android;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

public final class Device {
    public final String manufacturer = Build.MANUFACTURER;
    public final String model = Build.MODEL;
    public final String osVersion = Build.VERSION.RELEASE;

    JSONObject toJson() throws JSONException {
        return new JSONObject().put("manufacturer", manufacturer).put("model", model)
                .put("osName", "android").put("osVersion", osVersion);
    }
}
