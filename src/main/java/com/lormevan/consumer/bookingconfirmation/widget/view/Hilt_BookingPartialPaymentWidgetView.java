package com.lormevan.consumer.bookingconfirmation.widget.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;
import unnamed.BookingPartialPaymentWidgetViewInjector;

/**
 * Base view that injects the widget's members once, from its constructor, before the subclass
 * constructor body runs.
 */
public abstract class Hilt_BookingPartialPaymentWidgetView extends OyoLinearLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    public Hilt_BookingPartialPaymentWidgetView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        inject();
    }

    public void inject() {
        if (!this.injected) {
            this.injected = true;
            ((BookingPartialPaymentWidgetViewInjector) generatedComponent()).injectBookingPartialPaymentWidgetView((BookingPartialPaymentWidgetView) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }
}
