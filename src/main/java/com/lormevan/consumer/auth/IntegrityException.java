package com.lormevan.consumer.auth;

import kotlin.jvm.internal.Intrinsics;

/**
 * Exception that carries an error code together with its message.
 */
public final class IntegrityException extends Exception {

    /**
     * Set once in the constructor and never changed afterwards; callers read it directly.
     */
    public final int errorCode;

    public IntegrityException(int errorCode, String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
        this.errorCode = errorCode;
    }
}
