/*
 * One text-search match, carrying only its geometry and location.
 */
package com.lormevan.consumer.api.model.geofence;

public class TextSearchResults {
    public Geometry geometry;
}
