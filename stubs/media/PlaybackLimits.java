// Stand-in for the media player's live-playback configuration: target, minimum and maximum offsets
// (ms) and minimum and maximum speeds.
package media;

public class PlaybackLimits {
    public final long targetOffsetMs;
    public final long minOffsetMs;
    public final long maxOffsetMs;
    public final float minSpeed;
    public final float maxSpeed;

    public PlaybackLimits(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minSpeed, float maxSpeed) {
        this.targetOffsetMs = targetOffsetMs;
        this.minOffsetMs = minOffsetMs;
        this.maxOffsetMs = maxOffsetMs;
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
    }
}
