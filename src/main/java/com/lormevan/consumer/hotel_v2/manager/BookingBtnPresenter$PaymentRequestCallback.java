/*
 * Progress-dialog listener that navigateToUrl gives the navigator for CTA categories with no route
 * of their own. On completion it sends the presenter's current hotel update info, as JSON, to the
 * stored URL through sendCtaRequest, with the presenter as result callback. Cancelling does
 * nothing.
 */
package com.lormevan.consumer.hotel_v2.manager;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.BookingAssociatedData;

import unnamed.HotelApiInteractor;
import kotlin.jvm.internal.Intrinsics;
import unnamed.BookingProgressListener;

public final class BookingBtnPresenter$PaymentRequestCallback implements BookingProgressListener {
    public final BookingBtnPresenter presenter;
    public final String url;

    public BookingBtnPresenter$PaymentRequestCallback(BookingBtnPresenter bookingBtnPresenter, String str) {
        this.presenter = bookingBtnPresenter;
        this.url = str;
    }

    @Override
    public void onComplete() {
        HotelApiInteractor bookingManager = this.presenter.getBookingManager();
        String str = this.url;
        BookingBtnPresenter bookingBtnPresenter = this.presenter;
        BookingAssociatedData associatedData = bookingBtnPresenter.associatedData;
        // Both checks throw if the presenter's associated data or its update info is missing; that
        // update info holds the CTA body copied in by handleCtaCategory.
        Intrinsics.checkNotNull(associatedData);
        BaseModel hotelUpdateInfo = associatedData.getHotelUpdateInfo();
        Intrinsics.checkNotNull(hotelUpdateInfo);
        String json = hotelUpdateInfo.toJson();
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        bookingManager.sendCtaRequest(str, bookingBtnPresenter, json);
    }

    @Override
    public void onCancel() {
    }
}
