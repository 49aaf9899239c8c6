/*
 * Supplies, on demand, the view binding for a deal banner by inflating its layout; the banner
 * wraps it in a lazy delegate so inflation runs once, on first access.
 */
package com.lormevan.consumer.bookingconfirmation.widget.dealBanner;

import android.content.Context;
import android.view.LayoutInflater;

import unnamed.WidgetBannerDealBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BindingInflater extends Lambda<WidgetBannerDealBinding> implements Function0<WidgetBannerDealBinding> {
    public final Context $context;
    public final WidgetBannerDeal this$0;

    public BindingInflater(Context context, WidgetBannerDeal widgetBannerDeal) {
        super(0);
        this.$context = context;
        this.this$0 = widgetBannerDeal;
    }

    @Override
    public final WidgetBannerDealBinding invoke() {
        // Passing true attaches the inflated views directly to the banner, which acts as their
        // parent.
        return WidgetBannerDealBinding.inflate(LayoutInflater.from(this.$context), this.this$0, true);
    }
}
