// Stand-in for the social SDK's internal app-events logger: each logged event is kept in the
// process's event list (nothing is sent anywhere).
// events.EventLogger hands on to this one.
package appevents;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import events.AppEvent;

public class EventLogger {
    /** Every event logged in this process, oldest first. */
    public static final List<AppEvent> logged = Collections.synchronizedList(new ArrayList<>());

    public final Context context;
    /** The application the events are logged for; null means the SDK's own (SdkConfig.applicationId()). */
    public final String applicationId;

    public EventLogger(Context context, String applicationId) {
        this.context = context;
        this.applicationId = applicationId;
    }

    public void logEvent(Bundle parameters, String eventName) {
        logged.add(new AppEvent(eventName, parameters));
    }
}
