/*
 * Unchecked exception that carries only a caller-supplied message to RuntimeException.
 */
package com.lormevan.consumer.core;

public class SingletonGarbageCollectedException extends RuntimeException {

    public SingletonGarbageCollectedException(String message) {
        super(message);
    }
}
