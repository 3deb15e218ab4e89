package io.swagger.client.model;

/** What the app's API answers to a Smile loyalty init: the customer's Smile token. */
public class SmileCredentialDTO {
    private String token;

    public String getToken() { return token; }
}
