/*
 * Builds the title-subtitle-image widget's layout on demand. invoke inflates
 * TitleSubtitleImageBinding into the held view with attachToRoot true, so the inflated children
 * become that view's own. The view's Lazy runs it once.
 */
package com.lormevan.consumer.softcheckin.widgets.titlesubtitleimage;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.TitleSubtitleImageBinding;

public final class TitleSubtitleImageBindingFactory extends Lambda<TitleSubtitleImageBinding> implements Function0<TitleSubtitleImageBinding> {
    private final Context context;
    private final TitleSubtitleImageWidgetView view;

    public TitleSubtitleImageBindingFactory(Context context, TitleSubtitleImageWidgetView view) {
        // Arity 0 matches the no-argument invoke.
        super(0);
        this.context = context;
        this.view = view;
    }

    @Override
    public final TitleSubtitleImageBinding invoke() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        return TitleSubtitleImageBinding.inflate(layoutInflater, view, true);
    }
}
