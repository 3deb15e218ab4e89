// Stand-in for the media player's playlist timeline: the timelines of its items, one after another.
package app.dialog;

public final class PlaylistMediaTimeline extends MediaTimeline {
    public final MediaTimeline[] timelines;

    public PlaylistMediaTimeline(MediaTimeline... timelines) {
        this.timelines = timelines;
        for (MediaTimeline timeline : timelines) {
            periodPositions.putAll(timeline.periodPositions);
        }
    }
}
