package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A showcase of the home screen: its groups and items, and its colours.
public class Showcase implements RealmModel {
    @PrimaryKey
    private String id;
    public String type;
    public boolean active;
    public boolean fullScreen;
    public RealmList<ShowcaseGroup> groups;
    public RealmList<ShowcaseItem> items;
    public String background;
    public String foreground;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
