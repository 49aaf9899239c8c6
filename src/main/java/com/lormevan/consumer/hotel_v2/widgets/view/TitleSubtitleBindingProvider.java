/*
 * Supplies the title, subtitle and image widget's binding on demand; the view holds it in a Kotlin
 * lazy, so inflation happens on the first binding read and is cached after that.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.view.LayoutInflater;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.TitleSubtitleImageInlineBinding;

final class TitleSubtitleBindingProvider extends Lambda<TitleSubtitleImageInlineBinding>
        implements Function0<TitleSubtitleImageInlineBinding> {

    private final Context context;

    private final TitleSubtitleImageInlineWidgetView view;

    @NotNull
    @Override
    public final TitleSubtitleImageInlineBinding invoke() {
        // With attachToParent set to true, the layout becomes a child of the view during
        // inflation, which is why the view's constructor never calls addView.
        TitleSubtitleImageInlineBinding binding = TitleSubtitleImageInlineBinding
                .inflate(LayoutInflater.from(this.context),
                        this.view, true);
        Intrinsics
                .checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    TitleSubtitleBindingProvider(Context context, TitleSubtitleImageInlineWidgetView view) {
        super(0);
        this.context = context;
        this.view = view;
    }
}
