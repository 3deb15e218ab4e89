package com.belrito.base.model.klaviyo;

import com.belrito.base.model.IntegrationConfig;
import com.google.android.libraries.places.internal.a_2;

import org.json.JSONObject;

/** Builds the app's Klaviyo events and hands them to the client-event sender. */
public final class KlaviyoHelper {
    static final String EVENTS_URL = "https://a.klaviyo.com/client/events/?company_id=";

    private KlaviyoHelper() {
    }

    // The event's body: its properties as a JSON object.
    public static JSONObject buildEventBody(KlaviyoEventProperties properties) {
        return new JSONObject(properties);
    }

    public static void trackCategoryView(String categoryId, String name) {
        if (!IntegrationConfig.isKlaviyoActive()) {
            return;
        }
        KlaviyoEventProperties properties = new KlaviyoEventProperties();
        properties.put("CategoryId", categoryId);
        properties.put("CategoryName", name);
        a_2.r("Viewed Category", EVENTS_URL, buildEventBody(properties));
    }
}
