// Stand-in for the media player's DRM event dispatcher: counts the sessions acquired and released
// through it.
package media;

import java.util.concurrent.atomic.AtomicInteger;

public final class DrmEventDispatcher {
    public final AtomicInteger acquired = new AtomicInteger();
    public final AtomicInteger released = new AtomicInteger();
}
