// Stand-in for renamed internals of the Lottie animation library (com.airbnb.android:lottie does not serve these names):
// the composition an animation's layers are read into: its end frame and the warnings met on reading.
package com.airbnb.lottie;

import android.util.Log;

import java.util.LinkedHashSet;
import java.util.Set;

public class f {
    /** The end frame. */
    public float k;
    public final Set<String> warnings = new LinkedHashSet<>();

    /** Adds a warning (each text once) and logs it. */
    public void a(String warning) {
        if (warnings.add(warning)) {
            Log.w("LOTTIE", warning);
        }
    }
}
