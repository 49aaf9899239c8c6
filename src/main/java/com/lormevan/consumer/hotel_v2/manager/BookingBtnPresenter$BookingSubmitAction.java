/*
 * Deferred action handed to navigator.finishBookingAnimation after a successful booking. When the
 * navigator invokes it, it opens the booking through openBookingAsync using the presenter's
 * searchEventId and bookingSource, read at call time rather than when the action was built.
 */
package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.api.model.Booking;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BookingBtnPresenter$BookingSubmitAction extends Lambda implements Function0 {
    public final BookingBtnPresenter presenter;
    public final Booking booking;

    public BookingBtnPresenter$BookingSubmitAction(BookingBtnPresenter bookingBtnPresenter, Booking booking) {
        super(0);
        this.presenter = bookingBtnPresenter;
        this.booking = booking;
    }

    @Override
    public Object invoke() {
        openBooking();
        return Unit.INSTANCE;
    }

    public final void openBooking() {
        this.presenter.navigator.openBookingAsync(this.booking, this.presenter.searchEventId, this.presenter.bookingSource);
    }
}
