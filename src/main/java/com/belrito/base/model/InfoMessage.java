package com.belrito.base.model;

// A message the app shows the user in an info dialog.
public class InfoMessage {
    private final String message;

    public InfoMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
