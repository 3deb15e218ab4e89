// Stand-in for the video player's renamed listener: L(isPlaying) when playing starts or stops,
// y(playbackState, playWhenReady) when the state or the wish to play changes (4: the end).
package g1;

public interface v0_2 {
    void L(boolean isPlaying);

    void y(int playbackState, boolean playWhenReady);
}
