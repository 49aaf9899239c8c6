/*
 * Confirmation listener for the sold-out dialog that refreshAfterDelay shows. On confirm it posts
 * false on event 18, then a HotelRefreshModel(false, false) on event 5, and then resets the
 * presenter's sold-out analytics through the executor.
 */
package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.hotel_v2.model.HotelRefreshModel;

import unnamed.CompletionCallback;
import unnamed.BackgroundExecutor;

public final class BookingBtnPresenter$RetryCheckoutCallback implements CompletionCallback {
    public final BookingBtnPresenter presenter;

    public BookingBtnPresenter$RetryCheckoutCallback(BookingBtnPresenter bookingBtnPresenter) {
        this.presenter = bookingBtnPresenter;
    }

    /**
     * Static bridge so the executor lambda can call resetAnalytics on the held presenter.
     */
    public static final void resetPresenterAnalytics(BookingBtnPresenter bookingBtnPresenter) {
        bookingBtnPresenter.resetAnalytics();
    }

    @Override
    public void onConfirm() {
        this.presenter.eventsManager.post(18, Boolean.FALSE);
        this.presenter.eventsManager.post(5, new HotelRefreshModel(false, false));
        BackgroundExecutor.getInstance().executeBackground(() -> {
            resetPresenterAnalytics(this.presenter);
        });
    }
}
