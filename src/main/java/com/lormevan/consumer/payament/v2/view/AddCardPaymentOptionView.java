/*
 * A vertical, full-width linear layout used as a payment option row, whose content is inflated
 * lazily. The binding is created on the first call to the binding getter, through
 * BindingInitializer, which inflates the add-card layout and attaches it to this view.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.AddCardPaymentOptionBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PaymentOptionView;

public final class AddCardPaymentOptionView extends LinearLayout implements PaymentOptionView {
    public final Lazy binding$delegate;

    @Override
    public boolean isInteractive() {
        // Always reports the row as not interactive.
        return false;
    }

    public AddCardPaymentOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation is deferred, so no children exist in this view until the binding getter is
        // first called.
        this.binding$delegate = LazyKt.lazy(new BindingInitializer(context, this));
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        requestLayout();
    }

    public AddCardPaymentOptionView(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultConstructorMarker $constructor_marker) {
        // Bit 1 of $mask replaces attrs with null and bit 2 replaces defStyleAttr with 0; for
        // example, mask 6 calls the main constructor with (context, null, 0).
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final AddCardPaymentOptionBinding getBinding$Consumer_12_0_0_my6Release() {
        return (AddCardPaymentOptionBinding) this.binding$delegate.getValue();
    }
}
