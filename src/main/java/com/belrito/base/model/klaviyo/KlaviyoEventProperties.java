package com.belrito.base.model.klaviyo;

import java.util.LinkedHashMap;

/** The properties sent with a Klaviyo event. */
public class KlaviyoEventProperties extends LinkedHashMap<String, Object> {
}
