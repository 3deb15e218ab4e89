// Stand-in for the crash reporter's context helpers (renamed): l registers a broadcast receiver, logging
// instead of throwing when the system refuses it.
package com.bugsnag.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

public final class n_2 {
    private n_2() {
    }

    public static void l(Context context, BroadcastReceiver receiver, IntentFilter filter, Logger logger) {
        try {
            context.registerReceiver(receiver, filter);
        } catch (SecurityException | IllegalArgumentException e) {
            logger.g("Failed to register receiver: " + e);
        }
    }
}
