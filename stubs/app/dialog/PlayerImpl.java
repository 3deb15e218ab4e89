// Stand-in for the media player (a media renderer is not rebuilt here): the state its playback updates
// are applied to, its playlist snapshots, analytics and the last state change it told its listeners.
package app.dialog;

import java.util.ArrayList;
import java.util.List;

import analytics.AnalyticsCollector;

public class PlayerImpl {
    public PlaybackState playbackState;
    public int pendingOperationAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingPlayWhenReadyChangeReason;
    public int maskingWindowIndex = -1;
    public long maskingWindowPositionMs;
    public final List<MediaHolderSnapshot> mediaHolderSnapshots = new ArrayList<>();
    public final Period period = new Period();
    public final AnalyticsCollector analyticsDispatcher = new AnalyticsCollector();

    /** The last position jump told to the listeners: why, and to where. */
    public int lastDiscontinuityReason;
    public long lastDiscontinuityPositionUs;

    public PlayerImpl(PlaybackState playbackState) {
        this.playbackState = playbackState;
    }

    public void updatePlaybackState(PlaybackState state, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean positionDiscontinuity, int discontinuityReason, long discontinuityPositionUs,
            int mediaItemTransitionReason, boolean repeatCurrentMediaItem) {
        playbackState = state;
        if (positionDiscontinuity) {
            lastDiscontinuityReason = discontinuityReason;
            lastDiscontinuityPositionUs = discontinuityPositionUs;
        }
    }
}
