package com.belrito.base.model;

import io.realm.RealmList;
import io.realm.RealmModel;
import io.realm.annotations.PrimaryKey;

// The store's settings, kept as one row, with the payment methods offered at checkout.
public class StoreSettings implements RealmModel {
    @PrimaryKey
    private String id;
    private RealmList<String> paymentMethods;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public RealmList<String> getPaymentMethods() {
        return paymentMethods;
    }

    public void setPaymentMethods(RealmList<String> paymentMethods) {
        this.paymentMethods = paymentMethods;
    }
}
