package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A group a showcase belongs to.
public class ShowcaseGroup implements RealmModel {
    @PrimaryKey
    public String id;
}
