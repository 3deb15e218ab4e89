package com.belrito.base.model;

import io.realm.RealmModel;

// The credentials a loyalty service (Yotpo, Growave, Smile, LoyaltyLion) gave the app: its token,
// with the customer id or the API key where the service sends one.
public class LoyaltyCredential implements RealmModel {
    private String token;
    private String customerId;
    private String apiKey;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }
}
