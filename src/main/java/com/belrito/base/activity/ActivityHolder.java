package com.belrito.base.activity;

import android.app.Activity;

import com.belrito.base.service.ServiceCallback;

// A service result's way to a screen: the activity on whose main thread the callback gets it
// (CallbackAdapter type 0, handlers.ResultRunnable kind 15).
public final class ActivityHolder {
    public final Activity activity;
    public final ServiceCallback callback;

    public ActivityHolder(Activity activity, ServiceCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }
}
