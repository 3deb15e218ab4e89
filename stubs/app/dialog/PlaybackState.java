// Stand-in for the media player's playback info: the timeline, the playing period, the position asked
// for and the position reached (microseconds).
package app.dialog;

public final class PlaybackState {
    public final MediaTimeline timeline;
    public final PeriodId periodId;
    public final long requestedPositionUs;
    public final long positionUs;

    public PlaybackState(MediaTimeline timeline, PeriodId periodId, long requestedPositionUs, long positionUs) {
        this.timeline = timeline;
        this.periodId = periodId;
        this.requestedPositionUs = requestedPositionUs;
        this.positionUs = positionUs;
    }
}
