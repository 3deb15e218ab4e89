// Stand-in for the app-events SDK's crash shield: a key (a class or object) reported with a throwable
// is blocked from then on, so the guarded code is skipped for the life of the process.
package safety;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class CrashGuard {
    private static final Set<Object> blocked = Collections.synchronizedSet(new HashSet<>());

    public static boolean isBlocked(Object key) {
        return blocked.contains(key);
    }

    public static void report(Object key, Throwable t) {
        blocked.add(key);
        Log.w("CrashGuard", "blocked " + key, t);
    }
}
