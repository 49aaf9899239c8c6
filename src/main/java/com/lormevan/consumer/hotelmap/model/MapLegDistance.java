/*
 * The distance of a route leg, as a numeric value plus a display text.
 */
package com.lormevan.consumer.hotelmap.model;

public class MapLegDistance {
    public long value;

    public String text;
}
