// Stand-in for the social SDK's app-events queue (renamed outside code): the waiting events, the
// executor that runs its work, and the flush that sends them as one Graph request per access token and
// app (through the Graph stand-in sdk.Request, which sends nothing outside). Events whose request
// fails are kept for the next flush. A scheduled flush runs flushRunnable.
package events;

import com.google.gson.internal.bind.j_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

import install.ActivityType;
import sdk.RequestResult;

public final class AppEventQueue {
    public static final EventCollection events = new EventCollection();
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "app-events");
        thread.setDaemon(true);
        return thread;
    });
    public static volatile ScheduledFuture<?> scheduledFlush;
    public static final Runnable flushRunnable = () -> {
        scheduledFlush = null;
        if (j_2.v() != FlushBehavior.EXPLICIT_ONLY) {
            flush(FlushReason.TIMER);
        }
    };

    private AppEventQueue() {
    }

    /** Sends every waiting event. */
    public static void flush(FlushReason reason) {
        Map<AccessTokenAppId, List<AppEvent>> batches;
        synchronized (events) {
            batches = events.takeAll();
        }
        for (Map.Entry<AccessTokenAppId, List<AppEvent>> batch : batches.entrySet()) {
            String error;
            try {
                JSONArray sent = new JSONArray();
                for (AppEvent event : batch.getValue()) {
                    sent.put(event.toJson());
                }
                JSONObject body = new JSONObject()
                        .put("event", ActivityType.CUSTOM_APP_EVENTS.value)
                        .put("custom_events", sent)
                        .put("flush_reason", reason.name());
                RequestResult result = j_2.L(batch.getKey().accessToken,
                        batch.getKey().applicationId + "/activities", body, null).getResult();
                error = result.error;
            } catch (JSONException e) {
                error = e.getMessage();
            }
            if (error != null) {
                synchronized (events) {
                    SessionEvents kept = events.getEvents(batch.getKey());
                    for (AppEvent event : batch.getValue()) {
                        kept.add(event);
                    }
                }
            }
        }
    }
}
