// Stand-in for the social SDK's app event (renamed outside code): a named event and its parameters.
package events;

import android.os.Bundle;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppEvent {
    public final String name;
    public final Bundle parameters;

    public AppEvent(String name, Bundle parameters) {
        this.name = name;
        this.parameters = parameters == null ? new Bundle() : new Bundle(parameters);
    }

    /** The event as it is sent and persisted: "_eventName" and each parameter. */
    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject().put("_eventName", name);
        for (String key : parameters.keySet()) {
            json.put(key, String.valueOf(parameters.get(key)));
        }
        return json;
    }
}
