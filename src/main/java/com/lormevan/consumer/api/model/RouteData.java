/*
 * Plain data holder for one resolved route: place names, a hotel id, latitude and longitude, and a
 * tag value.
 */
package com.lormevan.consumer.api.model;

public class RouteData {
    public String city;
    public String displayName;
    public int hotelId;
    public double lat;
    public String locality;
    public double lon;
    public String tagValue;
}
