package com.belrito.base.util;

import android.app.Activity;

import androidx.window.embedding.DispatchAction;

/** Shows the app's alerts over an activity. */
public class AlertHelper {
    public final Activity activity;

    public AlertHelper(Activity activity) {
        this.activity = activity;
    }

    /** Shows the message in an alert with an OK button, on the activity's main thread. */
    public void showAlert(String message) {
        activity.runOnUiThread(new DispatchAction(16, this, message));
    }
}
