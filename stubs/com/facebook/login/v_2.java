// Stand-in for the social SDK's login logger (renamed outside code): b, the app-events logger it logs
// login events through, which keeps each event it is handed (nothing is sent anywhere).
package com.facebook.login;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import events.AppEvent;

public final class v_2 {
    public final Logger b = new Logger();

    public static final class Logger {
        public final List<AppEvent> events = new ArrayList<>();

        public synchronized void log(Bundle parameters, String eventName) {
            events.add(new AppEvent(eventName, parameters));
        }
    }
}
