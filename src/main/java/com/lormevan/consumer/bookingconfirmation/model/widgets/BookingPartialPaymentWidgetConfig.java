package com.lormevan.consumer.bookingconfirmation.model.widgets;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.bookingconfirmation.model.common.DiffWidgetConfig;
import com.lormevan.consumer.bookingconfirmation.model.common.DiffableOyoWidgetConfig;

/** Config of the booking page's partial-payment widget (type 291). */
public final class BookingPartialPaymentWidgetConfig extends DiffableOyoWidgetConfig {
    @SerializedName("data")
    private BookingPartialPaymentData data;

    /** A partial update that the plugin set (the chosen payment option); null for a full bind. */
    private transient BookingPaymentWidgetCtaState state;

    public BookingPartialPaymentData getData() {
        return data;
    }

    public void setState(BookingPaymentWidgetCtaState state) {
        this.state = state;
    }

    /** The widget rebinds only the part that the pending state names. */
    @Override
    public DiffWidgetConfig getDiffChange(DiffableOyoWidgetConfig widgetData) {
        return state == null ? null : new DiffWidgetConfig<>(getType(), state);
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
