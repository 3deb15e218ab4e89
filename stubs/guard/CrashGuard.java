// Stand-in for the social SDK's crash shield under the name its login, install and app-event code
// uses; hands on to safety.CrashGuard, the one implementation.
package guard;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isCrashing(Object key) {
        return safety.CrashGuard.isBlocked(key);
    }

    public static void handle(Object key, Throwable t) {
        safety.CrashGuard.report(key, t);
    }
}
