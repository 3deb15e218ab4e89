package io.swagger.client.model;

/** The LoyaltyLion credentials the app's API sends: the customer's token and the shop's API key. */
public class LoyaltyLionCredentialDTO {
    private String token;
    private String apiKey;

    public String getToken() { return token; }
    public String getApiKey() { return apiKey; }
}
