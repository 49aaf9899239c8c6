/*
 * A plain latitude and longitude pair, used for the corners of route bounds.
 */
package com.lormevan.consumer.hotelmap.model;

public class MapLatLng {
    public double lat;
    public double lng;
}
