/*
 * A Realm row that holds only a primary-key id, so stored choices differ by id alone and carry no
 * other data.
 */
package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A filter choice kept between sessions.
public class FilterItem implements RealmModel {
    @PrimaryKey
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
