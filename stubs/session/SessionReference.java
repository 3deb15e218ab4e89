// Stand-in for the media player's pre-acquired DRM session reference: its manager, event dispatcher,
// the session once acquired, and whether the reference was released.
package session;

import media.DrmEventDispatcher;
import media.DrmSession;

public final class SessionReference {
    public final DrmSessionManager manager;
    public final DrmEventDispatcher eventDispatcher;
    public volatile boolean isReleased;
    public DrmSession session;

    public SessionReference(DrmSessionManager manager, DrmEventDispatcher eventDispatcher) {
        this.manager = manager;
        this.eventDispatcher = eventDispatcher;
    }
}
