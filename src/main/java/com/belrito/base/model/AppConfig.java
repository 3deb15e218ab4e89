/*
 * A Realm row that holds one text value under a primary-key id. Because id is the primary key, no
 * two stored rows can share it.
 */
package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// The app's configuration value, kept as one row.
public class AppConfig implements RealmModel {
    @PrimaryKey
    private String id;
    private String value;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
