/*
 * An empty holder with only a $stable constant and a singleton INSTANCE; it has no behavior.
 */
package com.lormevan.consumer.home.v2.model.configs;

public final class TripTypeTestConfig {
    public static final int $stable = 0;
    public static final TripTypeTestConfig INSTANCE = new TripTypeTestConfig();

    private TripTypeTestConfig() {
    }
}
