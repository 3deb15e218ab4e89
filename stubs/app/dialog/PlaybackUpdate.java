// Stand-in for the media player's playback info update from its playback thread: the state, the
// operations it acknowledges and the discontinuity and play-when-ready changes it reports.
package app.dialog;

public final class PlaybackUpdate {
    public final PlaybackState playbackState;
    public int operationAcks;
    public boolean hasDiscontinuity;
    public int discontinuityReason;
    public boolean hasPlayWhenReadyChange;
    public int playWhenReadyChangeReason;

    public PlaybackUpdate(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }
}
