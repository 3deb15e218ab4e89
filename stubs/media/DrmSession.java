// Stand-in for the media player's DRM session: reference counted; each acquire and release is told to
// the dispatcher it comes with, and the session is closed when the last reference goes.
package media;

public final class DrmSession {
    private int references;

    public synchronized void acquire(DrmEventDispatcher dispatcher) {
        references++;
        if (dispatcher != null) {
            dispatcher.acquired.incrementAndGet();
        }
    }

    public synchronized void release(DrmEventDispatcher dispatcher) {
        if (references == 0) {
            throw new IllegalStateException("released more often than acquired");
        }
        references--;
        if (dispatcher != null) {
            dispatcher.released.incrementAndGet();
        }
    }

    public synchronized boolean isOpen() {
        return references > 0;
    }
}
