// Stand-in for the social SDK's crash shield under the name the image-download work item uses; hands
// on to safety.CrashGuard, the one implementation.
package crashguard;

public final class CrashGuard {
    private CrashGuard() {
    }

    public static boolean isObjectCrashing(Object key) {
        return safety.CrashGuard.isBlocked(key);
    }

    public static void handleThrowable(Object key, Throwable t) {
        safety.CrashGuard.report(key, t);
    }
}
