/*
 * Holds one leg of a parsed route, which carries only its distance.
 */
package com.lormevan.consumer.hotelmap.model;

public class MapDirectionLeg {
    public MapLegDistance distance;
}
