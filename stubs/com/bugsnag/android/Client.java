// Stand-in for the crash reporter's client (com.bugsnag:bugsnag-android-core names its members
// otherwise): its context, system broadcast receiver, logger, network watcher, notifier, app and device
// collectors, and the breadcrumbs left by the broadcasts it receives. Nothing is sent anywhere.
package com.bugsnag.android;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Client {
    public final Context g;
    public final DeviceDataCollector h = new DeviceDataCollector();
    public final AppDataCollector i;
    public final SystemBroadcastReceiver n;
    public final Logger o = new Logger();
    public final Connectivity p;
    public final Notifier t = new Notifier();
    public final List<String> breadcrumbs = Collections.synchronizedList(new ArrayList<>());

    public Client(Context context) {
        g = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        i = new AppDataCollector(g);
        p = new Connectivity(g);
        Map<String, String> actions = new LinkedHashMap<>();
        actions.put(Intent.ACTION_BATTERY_LOW, "state");
        actions.put(Intent.ACTION_CONFIGURATION_CHANGED, "state");
        actions.put(Intent.ACTION_SCREEN_OFF, "state");
        actions.put(Intent.ACTION_SCREEN_ON, "state");
        n = new SystemBroadcastReceiver(this, actions);
    }
}
