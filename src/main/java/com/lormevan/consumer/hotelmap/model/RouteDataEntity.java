/*
 * Route data for a map: path points, bound points and a distance. Both lists start empty so
 * callers can append to them directly.
 */
package com.lormevan.consumer.hotelmap.model;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteDataEntity {
    public List<LatLng> mPathLocations = new ArrayList<>();
    public List<LatLng> mPathBounds = new ArrayList<>();
    public long distance;
}
