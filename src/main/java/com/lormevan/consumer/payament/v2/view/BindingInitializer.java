/*
 * Supplies the lazily created binding for AddCardPaymentOptionView. When invoked, it inflates the
 * add-card layout with the stored context and attaches the result to that view. The Lazy that
 * holds it runs it at most once.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.view.LayoutInflater;

import unnamed.AddCardPaymentOptionBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BindingInitializer extends Lambda<AddCardPaymentOptionBinding> implements Function0<AddCardPaymentOptionBinding> {
    public final Context $context;
    public final AddCardPaymentOptionView this$0;

    public BindingInitializer(Context context, AddCardPaymentOptionView addCardPaymentOptionView) {
        super(0);
        this.$context = context;
        this.this$0 = addCardPaymentOptionView;
    }

    @Override
    public final AddCardPaymentOptionBinding invoke() {
        // Passing true attaches the inflated layout as a child of the view, so a second call would
        // add it twice; running inside the Lazy keeps that from happening.
        AddCardPaymentOptionBinding inflate = AddCardPaymentOptionBinding.inflate(LayoutInflater.from(this.$context), this.this$0, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
