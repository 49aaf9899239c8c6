package com.lormevan.consumer.bookingconfirmation.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.UxCamAnalytics;
import unnamed.BookingInfoWidgetViewInjector;

/**
 * The booking-information widget of the booking page. It holds the screen analytics of its page.
 */
public class BookingInfoWidgetView extends OyoLinearLayout {
    public UxCamAnalytics uxCamAnalytics;

    public BookingInfoWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((BookingInfoWidgetViewInjector) new ViewComponentManager(this, false).generatedComponent()).injectBookingInfoWidgetView(this);
    }

    public BookingInfoWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public BookingInfoWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
