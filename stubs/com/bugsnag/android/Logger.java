// Stand-in for the crash reporter's logger (renamed members): debug and warning lines to Android's log.
package com.bugsnag.android;

import android.util.Log;

public class Logger {
    public void c(String message) {
        Log.d("Bugsnag", message);
    }

    public void g(String message) {
        Log.w("Bugsnag", message);
    }
}
