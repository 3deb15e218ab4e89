// Stand-in for the crash reporter's deferred broadcast (renamed): a() sends the intent it holds.
package com.bugsnag.android;

import android.content.Context;
import android.content.Intent;

public final class m0_2 {
    private final Context context;
    private final Intent intent;

    public m0_2(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    public void a() {
        context.sendBroadcast(intent);
    }
}
