// Stand-in for the media player's message: a target, the message type and payload, and whether it has
// been processed.
package app.dialog;

import com.google.android.exoplayer2.ExoPlaybackException;

public final class PlayerMessage {
    /** What handles the message. */
    public interface Target {
        void handleMessage(int type, Object payload) throws ExoPlaybackException;
    }

    public final Target target;
    public final int type;
    public final Object payload;
    private boolean processed;

    public PlayerMessage(Target target, int type, Object payload) {
        this.target = target;
        this.type = type;
        this.payload = payload;
    }

    public synchronized void markAsProcessed(boolean isDelivered) {
        processed = true;
    }

    public synchronized boolean isProcessed() {
        return processed;
    }
}
