package com.lormevan.consumer.bookingconfirmation.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;

import unnamed.BookingPaymentWidgetViewInjector;

/**
 * The payment widget of the booking page, shown in its host activity.
 */
public class BookingPaymentWidgetView extends OyoLinearLayout {
    public BaseActivity baseActivity;

    public BookingPaymentWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((BookingPaymentWidgetViewInjector) new ViewComponentManager(this, false).generatedComponent()).injectBookingPaymentWidgetView(this);
    }

    public BookingPaymentWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public BookingPaymentWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
