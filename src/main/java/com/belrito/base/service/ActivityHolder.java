package com.belrito.base.service;

/** What the app's service calls keep of their screen: the app's stored settings. */
public class ActivityHolder {
    public final PreferenceStorage storage;

    public ActivityHolder(PreferenceStorage storage) {
        this.storage = storage;
    }
}
