/*
 * Supplies the lazily created binding for AddCardPaymentOptionViewRedTheme. When invoked, it
 * inflates the red-theme add-card layout with the stored context and attaches it to that view. The
 * Lazy that holds it calls it at most once, on the first binding access.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.view.LayoutInflater;

import unnamed.AddCardPaymentOptionRedThemeBinding;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RedThemeBindingInitializer extends Lambda<AddCardPaymentOptionRedThemeBinding> implements Function0<AddCardPaymentOptionRedThemeBinding> {
    public final Context $context;
    public final AddCardPaymentOptionViewRedTheme this$0;

    public RedThemeBindingInitializer(Context context, AddCardPaymentOptionViewRedTheme addCardPaymentOptionViewRedTheme) {
        super(0);
        this.$context = context;
        this.this$0 = addCardPaymentOptionViewRedTheme;
    }

    @Override
    public final AddCardPaymentOptionRedThemeBinding invoke() {
        // Passing true adds the inflated layout as a child of the view, so this must not run
        // twice; the Lazy holding it ensures that.
        AddCardPaymentOptionRedThemeBinding inflate = AddCardPaymentOptionRedThemeBinding.inflate(LayoutInflater.from(this.$context), this.this$0, true);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        return inflate;
    }
}
