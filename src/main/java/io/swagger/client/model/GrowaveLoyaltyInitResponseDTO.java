package io.swagger.client.model;

/** What the app's API answers to a Growave loyalty init: the customer's token and Growave id. */
public class GrowaveLoyaltyInitResponseDTO {
    private String token;
    private String customerId;

    public String getToken() { return token; }
    public String getCustomerId() { return customerId; }
}
