package com.lormevan.consumer.core.analytics.singular;

import org.json.JSONObject;

/**
 * Exception for capturing singular event failure
 */
public final class SingularEventNotSentException extends RuntimeException {

    /**
     * Capture event failure with details
     *
     * @param eventName event name
     * @param data      event data
     */
    public SingularEventNotSentException(String eventName, JSONObject data) {
        // Only the payload's key count goes into the message, never its values; a null payload
        // prints "null" rather than throwing.
        super("Singular event: " + eventName + " Failed"
                + " payload length args: (" + (data != null ? data.length() : null) + ")");
    }
}
