/*
 * A red-themed counterpart of the add-card payment option row: a vertical, full-width linear
 * layout whose content is inflated lazily. On the first call to the binding getter,
 * RedThemeBindingInitializer inflates the red-theme layout and attaches it to this view.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import unnamed.AddCardPaymentOptionRedThemeBinding;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Lazy;
import kotlin.LazyKt;
import unnamed.PaymentOptionView;

public final class AddCardPaymentOptionViewRedTheme extends LinearLayout implements PaymentOptionView {
    public final Lazy binding$delegate;

    @Override
    public boolean isInteractive() {
        // Always reports the row as not interactive.
        return false;
    }

    public AddCardPaymentOptionViewRedTheme(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation is deferred, so the view stays empty until the binding getter is first read.
        this.binding$delegate = LazyKt.lazy(new RedThemeBindingInitializer(context, this));
        setOrientation(VERTICAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public AddCardPaymentOptionViewRedTheme(Context context, AttributeSet attrs, int defStyleAttr, int $mask, DefaultConstructorMarker $constructor_marker) {
        // Bit 1 of $mask turns attrs into null and bit 2 turns defStyleAttr into 0; for example,
        // mask 2 gives (context, null, defStyleAttr).
        this(context, ($mask & 2) != 0 ? null : attrs, ($mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public final AddCardPaymentOptionRedThemeBinding getBinding$Consumer_12_0_0_my6Release() {
        return (AddCardPaymentOptionRedThemeBinding) this.binding$delegate.getValue();
    }
}
