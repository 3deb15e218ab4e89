// Stand-in for the localization library's activity delegate (renamed static a): the language an
// activity shows, and the check that brings it in line with the language the app has stored.
package com.akexorcist.localizationactivity.core;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

public class LocalizationActivityDelegate {
    private final Activity activity;
    public String language = Locale.getDefault().getLanguage();

    public LocalizationActivityDelegate(Activity activity) {
        this.activity = activity;
    }

    /** Recreates the activity when the stored language differs from the one it shows. */
    public static void a(LocalizationActivityDelegate delegate, Context context) {
        String stored = context.getSharedPreferences("localization", Context.MODE_PRIVATE)
                .getString("language", delegate.language);
        if (!stored.equals(delegate.language)) {
            delegate.language = stored;
            delegate.activity.recreate();
        }
    }
}
