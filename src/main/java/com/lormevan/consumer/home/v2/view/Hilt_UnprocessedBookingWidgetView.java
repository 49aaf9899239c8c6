package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.UnprocessedBookingWidgetView_GeneratedInjector;

/** Hilt base of the unprocessed-booking widget: injects it from the view component once, on construction. */
public abstract class Hilt_UnprocessedBookingWidgetView extends LinearLayout {

    public Hilt_UnprocessedBookingWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((UnprocessedBookingWidgetView_GeneratedInjector) new ViewComponentManager(this, false).generatedComponent())
                .injectUnprocessedBookingWidgetView(UnsafeCasts.<UnprocessedBookingWidgetView>unsafeCast(this));
    }
}
