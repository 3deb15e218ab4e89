// Stand-in for the social SDK's internal app-events logger under the name its kits report uses; hands on
// to appevents.EventLogger, the one implementation.
package events;

import android.content.Context;

public class EventLogger extends appevents.EventLogger {
    public EventLogger(Context context, String applicationId) {
        super(context, applicationId);
    }
}
