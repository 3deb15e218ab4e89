// Stand-in for the social SDK's logger (renamed outside code): writes a formatted message to the
// Android log under the given tag.
package z0;

import android.util.Log;

import f0.x_2;

public final class i_2 {
    private i_2() {
    }

    public static void e(x_2 behavior, String tag, String format, Object... args) {
        Log.d(tag, behavior + ": " + String.format(format, args));
    }
}
