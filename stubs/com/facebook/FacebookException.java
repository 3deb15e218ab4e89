// Stand-in for the social SDK's FacebookException (the facebook-core artifact is not used): an error
// of the SDK's work.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message, Throwable cause) {
        super(message, cause);
    }
}
