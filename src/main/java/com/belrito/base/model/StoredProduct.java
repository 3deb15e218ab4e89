package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// The product the user last opened from a list, kept as one row (id OPENED) until the detail screen
// shows it.
public class StoredProduct implements RealmModel {
    public static final String OPENED = "opened";

    @PrimaryKey
    private String id = OPENED;
    private String productId;

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }
}
