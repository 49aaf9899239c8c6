package com.lormevan.consumer.utils.exceptions;

/** Reported when a user leaves the OTP step before signing in (what they did, in the message). */
public class OtpDropException extends Exception {
    public OtpDropException(String message) {
        super(message);
    }
}
