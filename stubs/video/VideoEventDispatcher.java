// Stand-in for the media player's video renderer event dispatcher: the listener its events go to.
package video;

public final class VideoEventDispatcher {
    public final ComponentListener listener;

    public VideoEventDispatcher(ComponentListener listener) {
        this.listener = listener;
    }
}
