/*
 * A no-argument function, used by BcpPromotionWidgetView's lazy binding, that inflates
 * BcpPromotionWidgetBinding from the stored context and attaches it to the stored view. Every
 * invoke inflates again, so the Lazy wrapper is what keeps this to one inflation.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.view.LayoutInflater;

import unnamed.BcpPromotionWidgetBinding;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class BindingFactory extends Lambda<BcpPromotionWidgetBinding> implements Function0<BcpPromotionWidgetBinding> {
    public final Context context;
    public final BcpPromotionWidgetView view;

    public BindingFactory(Context context, BcpPromotionWidgetView view) {
        super(0);
        this.context = context;
        this.view = view;
    }

    @Override
    public final BcpPromotionWidgetBinding invoke() {

        LayoutInflater from = LayoutInflater.from(context);
        return BcpPromotionWidgetBinding.inflate(from, view, true);
    }
}
