// Stand-in for renamed media-player internals (ExoPlayer / androidx.media3 utilities are not served under these names):
// logging.
package Z1;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Logs a warning. */
    public static void G(String tag, String message) {
        Log.w(tag, message);
    }
}
