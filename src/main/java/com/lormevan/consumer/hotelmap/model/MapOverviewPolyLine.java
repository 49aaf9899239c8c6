/*
 * Wraps the encoded path string of a route's overview line.
 */
package com.lormevan.consumer.hotelmap.model;

public class MapOverviewPolyLine {
    public String points;
}
