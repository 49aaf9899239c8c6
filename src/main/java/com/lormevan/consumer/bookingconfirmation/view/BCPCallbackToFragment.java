/*
 * Callbacks through which the implementer is asked to close the screen, react to cancel or payment
 * completion, retry loading, or show a booking status.
 */
package com.lormevan.consumer.bookingconfirmation.view;

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;

public interface BCPCallbackToFragment {
    void closeBookingScreen();

    void onCancelComplete();

    void onPaymentResult();

    void retryLoad();

    void showBookingStatus(BookingStatusData bookingStatusData);
}
