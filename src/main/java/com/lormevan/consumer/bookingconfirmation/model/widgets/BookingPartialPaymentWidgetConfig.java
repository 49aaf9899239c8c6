package com.lormevan.consumer.bookingconfirmation.model.widgets;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.bookingconfirmation.model.common.DiffableOyoWidgetConfig;

/** Config of the booking page's partial-payment widget (type 291). */
public final class BookingPartialPaymentWidgetConfig extends DiffableOyoWidgetConfig {
    @SerializedName("data")
    private BookingPartialPaymentData data;

    public BookingPartialPaymentData getData() {
        return data;
    }

    @Override
    public String getType() {
        return "booking_partial_payment";
    }

    @Override
    public int getTypeInt() {
        return 291;
    }
}
