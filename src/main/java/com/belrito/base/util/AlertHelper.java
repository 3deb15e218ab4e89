package com.belrito.base.util;

import android.app.Activity;

/** Shows the app's alerts over an activity. */
public class AlertHelper {
    public final Activity activity;

    public AlertHelper(Activity activity) {
        this.activity = activity;
    }
}
