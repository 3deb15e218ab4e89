// Stand-in for the messaging SDK's installation id store (renamed outside code): c() answers this
// installation's id, made once and kept in the app's preferences. No messaging service is reached.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.util.UUID;

public final class l_2 {
    static final String PREFERENCES = "com.google.android.gms.appid";
    private final Context context;

    public l_2(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /** This installation's id: 22 URL-safe characters from a random UUID, the same on every call. */
    public synchronized String c() {
        SharedPreferences preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = preferences.getString("fid", null);
        if (id == null) {
            UUID uuid = UUID.randomUUID();
            byte[] bytes = ByteBuffer.allocate(16).putLong(uuid.getMostSignificantBits())
                    .putLong(uuid.getLeastSignificantBits()).array();
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            preferences.edit().putString("fid", id).apply();
        }
        return id;
    }
}
