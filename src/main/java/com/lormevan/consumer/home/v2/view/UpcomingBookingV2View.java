package com.lormevan.consumer.home.v2.view;

import android.content.Context;

/** The upcoming booking card of the new theme. */
public class UpcomingBookingV2View extends UpcomingBookingView {

    public UpcomingBookingV2View(Context context) {
        super(context);
    }

    @Override
    public int getType() {
        return 3;
    }
}
