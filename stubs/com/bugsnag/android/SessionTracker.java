// Stand-in for the crash reporter's session tracker (renamed members): its stored sessions (f), logger
// (l) and client (e). a(session) delivers a session payload: a file that holds no JSON object is
// invalid (FAILURE), without a network it waits (UNDELIVERED), otherwise the payload is kept in
// `delivered` in place of the reporter's server (DELIVERED).
package com.bugsnag.android;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SessionTracker {
    public final SessionStore f;
    public final Logger l;
    public final Client e;
    public final List<JSONObject> delivered = Collections.synchronizedList(new ArrayList<>());

    public SessionTracker(Client client, SessionStore store) {
        e = client;
        f = store;
        l = client.o;
    }

    public DeliveryStatus a(Session session) {
        JSONObject payload;
        try {
            JSONObject stored = new JSONObject(new String(Files.readAllBytes(session.a.toPath()), StandardCharsets.UTF_8));
            payload = session.g == null ? stored : new JSONObject()
                    .put("notifier", session.notifier.toJson())
                    .put("app", session.g.toJson())
                    .put("device", session.h != null ? session.h.toJson() : JSONObject.NULL)
                    .put("sessions", new JSONArray().put(stored));
        } catch (IOException | JSONException | RuntimeException e) {
            return DeliveryStatus.FAILURE;
        }
        if (!this.e.p.hasNetworkConnection()) {
            return DeliveryStatus.UNDELIVERED;
        }
        delivered.add(payload);
        return DeliveryStatus.DELIVERED;
    }
}
