// Stand-in for the media player's playback-thread side, which sends messages to other threads.
package app.dialog;

public final class PlayerInternal {
}
