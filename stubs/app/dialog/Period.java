// Stand-in for the media player's timeline period: which period it is and where it starts in its window.
package app.dialog;

public final class Period {
    public Object uid;
    public long positionInWindowUs;
}
