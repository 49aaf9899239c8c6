/*
 * Inflates the stored card layout into a given StoredCardOptionViewNewTheme and returns its
 * binding. The view wraps it in a lazy, so it runs on the first request for the binding.
 */
package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.StoredCardOptionBinding;

public final class BindingInflater extends Lambda<StoredCardOptionBinding> implements Function0<StoredCardOptionBinding> {

    public final Context context;

    public final StoredCardOptionViewNewTheme theme;

    public BindingInflater(Context context, StoredCardOptionViewNewTheme storedCardOptionViewNewTheme) {
        super(0);
        this.context = context;
        this.theme = storedCardOptionViewNewTheme;
    }

    @Override
    public final StoredCardOptionBinding invoke() {
        // attachToParent is true, so the inflated layout becomes a child of the view itself rather
        // than a detached tree; the lazy around this object keeps that to a single inflation.
        StoredCardOptionBinding inflated = StoredCardOptionBinding.inflate(LayoutInflater.from(this.context), this.theme, true);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        return inflated;
    }
}
