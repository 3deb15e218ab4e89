package com.belrito.base.model;

import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// The user's app settings, kept as one row: the chosen currency and store, the products per page,
// and the switch (booleanValue) that shows all messages, those of the shop itself included.
public class AppSettings implements RealmModel {
    @PrimaryKey
    private String id;
    private Boolean booleanValue;
    private String currency;
    private String store;
    private int productPageSize = 20;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setBooleanValue(Boolean booleanValue) {
        this.booleanValue = booleanValue;
    }

    public boolean showsAllMessages() {
        return Boolean.TRUE.equals(booleanValue);
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getStore() {
        return store;
    }

    public void setStore(String store) {
        this.store = store;
    }

    public int getProductPageSize() {
        return productPageSize;
    }

    public void setProductPageSize(int productPageSize) {
        this.productPageSize = productPageSize;
    }
}
