// Stand-in for the social SDK's app-event retry policy: answer codes whose events are dropped and codes
// whose events are tried again, the events waiting for the retry, and how often in a row it retried.
package retry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public final class EventRetryPolicy {
    public static final Set<Integer> ignoredEventCodes = new HashSet<>(Arrays.asList(400, 401, 403, 404));
    public static final Set<Integer> retryEventCodes = new HashSet<>(Arrays.asList(408, 429, 500, 502, 503, 504));
    public static int retryCount;
    private static final List<Object> pending = new ArrayList<>();

    private EventRetryPolicy() {
    }

    public static List<Object> pendingEvents() {
        return pending;
    }
}
