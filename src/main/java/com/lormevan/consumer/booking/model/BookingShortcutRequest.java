/*
 * Immutable triple of a booking id, a status key and a corporate flag, set once in the
 * constructor.
 */
package com.lormevan.consumer.booking.model;

public class BookingShortcutRequest {
    public final int bookingId;
    public final int statusKey;
    public final boolean isCorporateBooking;

    public BookingShortcutRequest(int bookingId, int statusKey, boolean isCorporateBooking) {
        this.bookingId = bookingId;
        this.statusKey = statusKey;
        this.isCorporateBooking = isCorporateBooking;
    }
}
