/*
 * Read-only view of a nearby place suggestion: its display name and its place id.
 */
package com.lormevan.consumer.bookingconfirmation.model.common;

public interface INearbyPlaceSuggestion {
    String getDisplayName();

    String getPlaceId();
}
