package com.lormevan.consumer.utils.exceptions;

/** Reported when a list update could not be applied to the shown list (the diff failed). */
public class ListDiffException extends Exception {
    public ListDiffException(String message, Throwable cause) {
        super(message, cause);
    }
}
