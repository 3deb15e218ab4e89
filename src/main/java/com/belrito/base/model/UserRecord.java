package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// A user's record, found by its identifier. The field is named \u0131d (dotless i), the name under
// which the identifier lookup queries it.
public class UserRecord implements RealmModel {
    @PrimaryKey
    private String \u0131d;
    private String email;

    public String getId() {
        return \u0131d;
    }

    public void setId(String id) {
        this.\u0131d = id;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
