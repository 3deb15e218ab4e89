// Stand-in for the event SDK's log tag helper: prepare(tag) names the tag the calling thread's next
// SdkLog line is written under.
package logtag;

public final class LogTag {
    private static final ThreadLocal<String> current = ThreadLocal.withInitial(() -> "SdkLog");

    private LogTag() {
    }

    public static void prepare(String tag) {
        current.set(tag);
    }

    public static String current() {
        return current.get();
    }
}
