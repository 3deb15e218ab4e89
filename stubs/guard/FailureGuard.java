// Stand-in for the social SDK's crash shield under the name its codeless, app-event and billing code
// uses; hands on to safety.CrashGuard, the one implementation.
package guard;

public final class FailureGuard {
    private FailureGuard() {
    }

    public static boolean isDisabled(Class<?> type) {
        return safety.CrashGuard.isBlocked(type);
    }

    public static void onFailure(Class<?> type, Throwable t) {
        safety.CrashGuard.report(type, t);
    }
}
