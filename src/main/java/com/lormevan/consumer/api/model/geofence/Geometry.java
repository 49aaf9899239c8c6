/*
 * Holds the location point of one text-search result.
 */
package com.lormevan.consumer.api.model.geofence;

import google.place.details.model.GoogleLocation;

public class Geometry {
    public GoogleLocation location;
}
