package com.lormevan.consumer.offerzone.model.common;

/** What the offer zone page is opened with: the source of the booking that it may lead to. */
public final class OzDataConfigIntent {
    public final String bookingSource;

    public OzDataConfigIntent(String bookingSource) {
        this.bookingSource = bookingSource;
    }
}
