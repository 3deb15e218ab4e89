// Stand-in for the event SDK's persisted requests: one JSON payload a line in a file, loaded once; the
// queue takes them over when it next flushes.
package batching;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

public final class RequestStore {
    private final File file;
    public boolean loaded;
    public final List<QueuedRequest> entries = new ArrayList<>();

    public RequestStore(File file) {
        this.file = file;
    }

    public void load() {
        if (!file.exists()) {
            return;
        }
        try {
            for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8)) {
                if (!line.trim().isEmpty()) {
                    entries.add(new QueuedRequest(new JSONObject(line)));
                }
            }
            file.delete();
        } catch (IOException | JSONException e) {
            android.util.Log.w("RequestStore", "could not read " + file, e);
        }
    }
}
