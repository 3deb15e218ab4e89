// Stand-in for the media player's snapshot of one playlist item: its uid and its latest timeline.
package app.dialog;

public final class MediaHolderSnapshot {
    public final Object uid;
    public MediaTimeline timeline;

    public MediaHolderSnapshot(Object uid, MediaTimeline timeline) {
        this.uid = uid;
        this.timeline = timeline;
    }
}
