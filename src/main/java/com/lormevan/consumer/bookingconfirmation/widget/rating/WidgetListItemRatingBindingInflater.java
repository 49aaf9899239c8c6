/*
 * Supplies the lazy initializer for WidgetListItemRating's binding: invoking it inflates the item
 * layout and attaches it to that view. Because attachToParent is true, each call adds another set
 * of children, so it relies on the Lazy calling it only once.
 */
package com.lormevan.consumer.bookingconfirmation.widget.rating;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import unnamed.WidgetListItemRatingBinding;

public final class WidgetListItemRatingBindingInflater extends Lambda<WidgetListItemRatingBinding> implements Function0<WidgetListItemRatingBinding> {
    public final Context context;
    public final WidgetListItemRating rating;

    public WidgetListItemRatingBindingInflater(Context context, WidgetListItemRating widgetListItemRating) {
        super(0);
        this.context = context;
        this.rating = widgetListItemRating;
    }

    @Override
    public final WidgetListItemRatingBinding invoke() {
        return WidgetListItemRatingBinding.inflate(LayoutInflater.from(this.context), this.rating, true);
    }
}
