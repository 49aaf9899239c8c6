// Stand-in for the Facebook SDK's error type (not served here): what a failed login reports.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
