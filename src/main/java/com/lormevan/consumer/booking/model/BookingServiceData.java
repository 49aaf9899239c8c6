/*
 * Immutable bundle of a booking id, a currency and an invoice number, all fixed at construction.
 */
package com.lormevan.consumer.booking.model;

public class BookingServiceData {
    public final int bookingId;
    public final String currency;
    public final String invoiceNumber;

    public BookingServiceData(int bookingId, String currency, String invoiceNumber) {
        this.bookingId = bookingId;
        this.currency = currency;
        this.invoiceNumber = invoiceNumber;
    }
}
