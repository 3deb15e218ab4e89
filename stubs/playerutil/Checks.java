// Stand-in for the media player's assertions and log helpers.
package playerutil;

import android.util.Log;

public final class Checks {
    private Checks() {
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void logThrowable(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
