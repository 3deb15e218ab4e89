// Stand-in for the media player's condition variable: opened once, it stays open.
package playerutil;

public final class Condition {
    private boolean isOpen;

    public synchronized void open() {
        isOpen = true;
        notifyAll();
    }

    public synchronized boolean isOpen() {
        return isOpen;
    }
}
