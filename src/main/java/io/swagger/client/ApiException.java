package io.swagger.client;

/** A call to the app's API that could not be made or that the server answered with an error. */
public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }

    public ApiException(String message, Throwable cause) {
        super(message, cause);
    }
}
