package io.swagger.client.model;

/** What the app's API answers to a Yotpo loyalty init: the customer's Yotpo token. */
public class YotpoLoyaltyInitResponseDTO {
    private String token;

    public String getToken() { return token; }
}
