// Stand-in for the social SDK's app-event store (renamed outside code): persist adds a list's events,
// under their app id, to the file AppEventsLogger.persistedevents in the process's temporary directory
// (java.io.tmpdir, the app's cache directory on Android), a JSON object of event arrays.
package events;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class EventStore {
    private EventStore() {
    }

    private static File file() {
        return new File(System.getProperty("java.io.tmpdir"), "AppEventsLogger.persistedevents");
    }

    public static synchronized void persist(AccessTokenAppId key, SessionEvents events) {
        File file = file();
        try {
            JSONObject stored = file.exists()
                    ? new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8))
                    : new JSONObject();
            String app = String.valueOf(key.applicationId);
            JSONArray list = stored.optJSONArray(app);
            if (list == null) {
                list = new JSONArray();
                stored.put(app, list);
            }
            for (AppEvent event : events.copy()) {
                list.put(event.toJson());
            }
            Files.write(file.toPath(), stored.toString().getBytes(StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("could not persist app events to " + file, e);
        }
    }
}
