/*
 * Immutable holder pairing an int hotelId with an int state.
 */
package com.lormevan.consumer.home.v2.model;

public class HotelShortlistInfo {
    public final int hotelId;
    public final int state;

    public HotelShortlistInfo(int hotelId, int state) {
        this.hotelId = hotelId;
        this.state = state;
    }
}
