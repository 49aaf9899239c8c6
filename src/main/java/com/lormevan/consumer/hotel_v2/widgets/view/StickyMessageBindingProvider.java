/*
 * Lazily inflates the sticky message layout for the view, which wraps this function in a Kotlin
 * lazy and adds the root itself.
 */
package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.view.LayoutInflater;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.StickyMessageBinding;

final class StickyMessageBindingProvider extends Lambda<StickyMessageBinding>
        implements Function0<StickyMessageBinding> {

    private final Context context;

    @NotNull
    @Override
    public final StickyMessageBinding invoke() {
        // Inflated without a parent, so the result is detached; the view's constructor adds its
        // root explicitly.
        StickyMessageBinding binding = StickyMessageBinding
                .inflate(LayoutInflater.from(this.context));
        Intrinsics
                .checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    StickyMessageBindingProvider(Context context) {
        super(0);
        this.context = context;
    }
}
