package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.UxCamAnalytics;

/**
 * The hotel page's booking guest info widget view.
 */
public final class HotelBookingGuestInfoWidgetView extends Hilt_HotelBookingGuestInfoWidgetView {
    public UxCamAnalytics uxCamAnalytics;

    public HotelBookingGuestInfoWidgetView(Context context) {
        this(context, null, 0);
    }

    public HotelBookingGuestInfoWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelBookingGuestInfoWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
