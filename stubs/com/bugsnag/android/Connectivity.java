// Stand-in for the crash reporter's network watcher (renamed member): j() starts following the
// device's connectivity; until then it reads it on each question.
package com.bugsnag.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class Connectivity extends BroadcastReceiver {
    private final Context context;
    private volatile Boolean connected;

    Connectivity(Context context) {
        this.context = context;
    }

    /** Registers for connectivity changes. */
    public void j() {
        context.registerReceiver(this, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        connected = read();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        connected = read();
    }

    public boolean hasNetworkConnection() {
        Boolean known = connected;
        return known != null ? known : read();
    }

    private boolean read() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
