// Stand-in for the AppsFlyer attribution SDK's entry point (its 6.x AAR does not link here: it needs
// classes it does not ship). Each event logged is kept in events (name and values); nothing is sent
// outside.
package com.appsflyer;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class AppsFlyerLib {
    private static final AppsFlyerLib instance = new AppsFlyerLib();

    public final List<Object[]> events = new ArrayList<>();

    public static AppsFlyerLib getInstance() {
        return instance;
    }

    public synchronized void logEvent(Context context, String eventName, Map<String, Object> eventValues) {
        events.add(new Object[]{eventName, eventValues});
    }
}
