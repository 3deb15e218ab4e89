// Stand-in for the messaging SDK's FirebaseMessaging under the renamed member the app's code calls:
// a(), the blocking token fetch. No messaging service can be reached here: the token is made once for
// this installation (its id and a random part) and kept in the app's preferences until deleted.
// The real firebase-messaging artifact is not used.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

public class FirebaseMessaging {
    private final Context context;

    public FirebaseMessaging(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** The messaging token of this installation. */
    public synchronized String a() {
        SharedPreferences preferences = context.getSharedPreferences(l_2.PREFERENCES, Context.MODE_PRIVATE);
        String token = preferences.getString("token", null);
        if (token == null) {
            token = new l_2(context).c() + ":" + UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString("token", token).apply();
        }
        return token;
    }
}
