package com.lormevan.consumer.utils.exceptions;

/** Reported when the server answered, but without the data that the screen needs. */
public class EmptyResponseException extends Exception {
    public EmptyResponseException(String message) {
        super(message);
    }
}
