/*
 * Supplies the binding for WidgetImportantPoints through LazyKt.lazy, so the layout is inflated
 * only on the first getBinding call. Inflating with attachToParent true adds the inflated views to
 * the widget as its children.
 */
package com.lormevan.consumer.bookingconfirmation.widget.importantNote;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import unnamed.WidgetImportantPointsBinding;

// Lazily inflates the widget's layout into the widget itself.
public final class BindingInflater extends Lambda<WidgetImportantPointsBinding> implements Function0<WidgetImportantPointsBinding> {
    public final Context context;
    public final WidgetImportantPoints widget;

    public BindingInflater(Context context, WidgetImportantPoints widget) {
        // An arity of zero matches Function0, which takes no arguments.
        super(0);
        this.context = context;
        this.widget = widget;
    }

    @Override
    public final WidgetImportantPointsBinding invoke() {
        WidgetImportantPointsBinding binding = WidgetImportantPointsBinding.inflate(LayoutInflater.from(this.context), this.widget, true);
        // Throws a Kotlin null check failure if inflation returns null.
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }
}
