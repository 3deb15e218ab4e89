package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A push-notification topic the app subscribed to.
public class PushTopic implements RealmModel {
    @PrimaryKey
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
