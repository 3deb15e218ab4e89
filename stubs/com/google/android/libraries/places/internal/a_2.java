// Stand-in for a renamed holder whose r() posts one of the app's events to Klaviyo's client-events
// endpoint. Klaviyo cannot be reached here: each event is kept in sent (name, URL, body), nothing is
// sent outside.
package com.google.android.libraries.places.internal;

import java.util.ArrayList;
import java.util.List;

public final class a_2 {
    public static final List<Object[]> sent = new ArrayList<>();

    private a_2() {
    }

    public static synchronized void r(String eventName, String url, Object body) {
        sent.add(new Object[]{eventName, url, body});
    }
}
