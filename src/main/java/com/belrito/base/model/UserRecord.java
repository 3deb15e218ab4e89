/*
 * Realm model of a user keyed by a string id, with an email; both accessor pairs store and return
 * values unchanged, null included.
 */
package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A user's record, found by its identifier.
public class UserRecord implements RealmModel {
    @PrimaryKey
    private String id;
    private String email;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
