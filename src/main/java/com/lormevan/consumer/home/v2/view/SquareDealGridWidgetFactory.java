/*
 * Factory for the square_deal_grid widget type, whose createView builds a GridWidgetView with no
 * attribute set or style. The two-argument constructor gives the callback, which the one-argument
 * form leaves null, to the inherited view once super returns.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;

import com.lormevan.consumer.home.v2.model.configs.GridWidgetConfig;

import unnamed.BaseWidgetFactory;

public final class SquareDealGridWidgetFactory extends BaseWidgetFactory<GridWidgetView, GridWidgetConfig> {

    public SquareDealGridWidgetFactory(Context context) {
        this(context, null);
    }

    @Override
    public String getWidgetType() {
        return "square_deal_grid";
    }

    public SquareDealGridWidgetFactory(Context context, GridWidgetView.Callback listener) {
        super(context);
        view.setCallback(listener);
    }

    @Override
    public GridWidgetView createView(Context context) {
        // default values for attribute set and style
        return new GridWidgetView(context, null, 0, 6, null);
    }
}
