// Stand-in for the social SDK's crash shield (renamed outside code): an object (or class) whose code
// once threw is marked, and the SDK skips its code from then on.
package E0;

import android.util.Log;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public final class a_2 {
    private static final Set<Object> crashed = Collections.synchronizedSet(Collections.newSetFromMap(new IdentityHashMap<>()));

    private a_2() {
    }

    // Whether the object's code has thrown before.
    public static boolean b(Object o) {
        return crashed.contains(o);
    }

    // Marks the object after its code threw.
    public static void a(Object o, Throwable t) {
        crashed.add(o);
        Log.w("CrashShield", "disabled after a failure", t);
    }
}
