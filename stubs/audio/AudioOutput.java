// Stand-in for the media player's audio sink statics: the executor that releases audio tracks off the
// playback thread, and how many releases are still pending on it.
package audio;

import java.util.concurrent.ExecutorService;

public final class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;

    private AudioOutput() {
    }
}
