/*
 * Builds the item info widget's view binding on demand by inflating it into the given view; it
 * serves as the lazy initializer, so inflation waits until the binding is first used.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.view.LayoutInflater;

import kotlin.jvm.functions.Function0;
import unnamed.ItemInfoWidgetBinding;
import kotlin.jvm.internal.Lambda;

public final class ItemInfoWidgetView$BindingFactory extends Lambda<ItemInfoWidgetBinding> implements Function0<ItemInfoWidgetBinding> {
    public final Context context;
    public final ItemInfoWidgetView view;

    public ItemInfoWidgetView$BindingFactory(Context context, ItemInfoWidgetView view) {
        super(0);
        this.context = context;
        this.view = view;
    }

    @Override
    public final ItemInfoWidgetBinding invoke() {
        // attachToParent is true, so the inflated root is added to the view as a child.
        ItemInfoWidgetBinding binding = ItemInfoWidgetBinding.inflate(LayoutInflater.from(context), view, true);
        return binding;
    }
}
