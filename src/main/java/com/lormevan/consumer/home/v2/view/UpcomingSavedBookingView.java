package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** The card of a booking of type 2 (saved), shown as an upcoming booking. */
public class UpcomingSavedBookingView extends UpcomingBookingView {

    public UpcomingSavedBookingView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        super(context, (mask & 2) != 0 ? null : attrs);
    }

    @Override
    public int getType() {
        return 2;
    }
}
