// Stand-in for the video player behind getPlayer() (ExoPlayer's getDuration, getCurrentPosition, seekTo
// and setPlayWhenReady; no media renderer is rebuilt here): it keeps the media's duration, the
// position (moving on with the clock while it plays), the wish to play and the state (1 idle, 3 ready,
// 4 ended), and tells its listeners when playing starts or stops (onIsPlayingChanged) and when the
// state or the wish changes (onPlayerStateChanged), in that order.
package player;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.exoplayer2.Player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class VideoPlayer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Player.Listener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable end = () -> move(Long.MAX_VALUE);
    private String url;
    private long duration;
    private long position;
    private long since;
    private boolean playWhenReady;
    private boolean playing;
    private int state = 1;

    public void addListener(Player.Listener listener) {
        listeners.add(listener);
    }

    /** Takes the media at url, of durationMs, from its start. */
    public void prepare(String url, long durationMs) {
        this.url = url;
        duration = durationMs;
        move(0);
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return playing ? Math.min(duration, position + SystemClock.uptimeMillis() - since) : position;
    }

    /** Seeks within the current media to positionMs, kept within the media. */
    public void seekTo(long positionMs) {
        move(positionMs);
    }

    public void setPlayWhenReady(boolean play) {
        if (play != playWhenReady) {
            position = getCurrentPosition();
            playWhenReady = play;
            tell(state, true);
        }
    }

    public void release() {
        handler.removeCallbacks(end);
        listeners.clear();
    }

    private void move(long positionMs) {
        position = Math.max(0, Math.min(duration, positionMs));
        int now = url == null ? 1 : position >= duration ? 4 : 3;
        tell(now, now != state);
    }

    private void tell(int newState, boolean changed) {
        state = newState;
        since = SystemClock.uptimeMillis();
        handler.removeCallbacks(end);
        boolean nowPlaying = playWhenReady && state == 3;
        if (nowPlaying) {
            handler.postDelayed(end, duration - position);
        }
        if (nowPlaying != playing) {
            playing = nowPlaying;
            for (Player.Listener listener : listeners) {
                listener.onIsPlayingChanged(playing);
            }
        }
        if (changed) {
            for (Player.Listener listener : listeners) {
                listener.onPlayerStateChanged(playWhenReady, state);
            }
        }
    }
}
