/*
 * Supplies the one-time inflation step for the text-CTA widget. invoke inflates TextCtaBinding
 * from the held context directly into the held view. The view's Lazy calls it at most once.
 */
package com.lormevan.consumer.softcheckin.widgets.textcta;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.TextCtaBinding;

public final class TextCtaBindingFactory extends Lambda<TextCtaBinding> implements Function0<TextCtaBinding> {
    private final Context context;
    private final TextCtaWidgetView view;

    public TextCtaBindingFactory(Context context, TextCtaWidgetView view) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.context = context;
        this.view = view;
    }

    @Override
    public final TextCtaBinding invoke() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return TextCtaBinding.inflate(layoutInflater, view, true);
    }
}
