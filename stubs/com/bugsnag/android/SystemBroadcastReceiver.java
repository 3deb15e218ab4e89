// Stand-in for the crash reporter's system broadcast receiver (renamed field a: the actions it listens
// to, each with its breadcrumb type); a received broadcast is handled by D0_2.
package com.bugsnag.android;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Map;

public class SystemBroadcastReceiver extends BroadcastReceiver {
    public final Client client;
    public final Map<String, String> a;

    public SystemBroadcastReceiver(Client client, Map<String, String> actions) {
        this.client = client;
        this.a = actions;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        new androidx.window.embedding.DispatchAction(5, new D0_2(this), intent).run();
    }
}
