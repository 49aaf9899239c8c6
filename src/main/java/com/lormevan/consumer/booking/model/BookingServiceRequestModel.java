/*
 * Immutable request values for a booking service: a booking id, a categories string, an amount and
 * an invoice number. They are set once in the constructor and read through the getters.
 */
package com.lormevan.consumer.booking.model;

public class BookingServiceRequestModel {

    private final int mBookingId;

    private final String mCategories;

    private final double mAmount;

    private final String invoiceNumber;

    public BookingServiceRequestModel(int bookingID, String categories, double amount, String invoiceNumber) {
        mBookingId = bookingID;
        mCategories = categories;
        mAmount = amount;
        this.invoiceNumber = invoiceNumber;
    }

    public double getAmount() {
        return mAmount;
    }

    public int getBookingId() {
        return mBookingId;
    }

    public String getCategories() {
        return mCategories;
    }

    public String getInvoiceNumber() {
        return invoiceNumber;
    }
}
