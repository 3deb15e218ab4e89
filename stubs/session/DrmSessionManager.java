// Stand-in for the media player's DRM session manager (renamed members): how often it is prepared (p),
// the playback looper (t), the pre-acquired session references (n), and e() that acquires a session
// for an encrypted format (null for a clear one).
package session;

import android.os.Looper;

import java.util.LinkedHashSet;
import java.util.Set;

import app.dialog.TrackFormat;
import media.DrmEventDispatcher;
import media.DrmSession;

public final class DrmSessionManager {
    public int p;
    public Looper t;
    public final Set<SessionReference> n = new LinkedHashSet<>();

    public DrmSession e(Looper playbackLooper, DrmEventDispatcher dispatcher, TrackFormat format, boolean shouldReportAcquire) {
        if (!format.encrypted) {
            return null;
        }
        DrmSession session = new DrmSession();
        session.acquire(shouldReportAcquire ? dispatcher : null);
        return session;
    }
}
