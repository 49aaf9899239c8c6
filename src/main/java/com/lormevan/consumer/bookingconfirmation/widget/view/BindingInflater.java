/*
 * Supplies the partial-payment widget's view binding on demand: invoking it inflates the layout
 * with the stored context and attaches it to the stored view as its child, returning the binding.
 */
package com.lormevan.consumer.bookingconfirmation.widget.view;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.WidgetPartialPaymentBinding;

public final class BindingInflater extends Lambda<WidgetPartialPaymentBinding> implements Function0<WidgetPartialPaymentBinding> {
    public final Context context;
    public final BookingPartialPaymentWidgetView view;

    public BindingInflater(Context context, BookingPartialPaymentWidgetView bookingPartialPaymentWidgetView) {
        super(0);
        this.context = context;
        this.view = bookingPartialPaymentWidgetView;
    }

    @Override
    public final WidgetPartialPaymentBinding invoke() {
        // The true flag attaches the inflated layout to view, so each call adds another copy; the
        // widget wraps this in a lazy holder so it runs once.
        WidgetPartialPaymentBinding binding = WidgetPartialPaymentBinding.inflate(LayoutInflater.from(this.context), this.view, true);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
