/*
 * Lazily builds the promotions widget's layout binding: the view wraps this function in a Kotlin
 * lazy, so invoke runs once, on the first binding read.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.view.LayoutInflater;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.PromotionsWidgetBinding;

final class PromotionsWidgetBindingProvider extends Lambda<PromotionsWidgetBinding>
        implements Function0<PromotionsWidgetBinding> {

    private final Context context;

    private final PromotionsWidgetView view;

    @NotNull
    @Override
    public final PromotionsWidgetBinding invoke() {
        // Passing true attaches the inflated layout to the view during inflation, so no separate
        // addView is needed.
        return PromotionsWidgetBinding.inflate(LayoutInflater.from(this.context), this.view, true);
    }

    PromotionsWidgetBindingProvider(Context context, PromotionsWidgetView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
}
