// Stand-in for the crash reporter's handling of a received system broadcast (renamed): an action the
// receiver listens to leaves a breadcrumb "<type>: <short action>" on the client.
package com.bugsnag.android;

import android.content.Intent;

public final class D0_2 {
    private final SystemBroadcastReceiver receiver;

    public D0_2(SystemBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    public void a(Intent intent) {
        String action = intent.getAction();
        String type = action != null ? receiver.a.get(action) : null;
        if (type != null) {
            receiver.client.breadcrumbs.add(type + ": " + action.substring(action.lastIndexOf('.') + 1));
        }
    }
}
