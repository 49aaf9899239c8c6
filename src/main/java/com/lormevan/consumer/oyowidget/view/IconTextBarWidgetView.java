package com.lormevan.consumer.oyowidget.view;

import android.content.Context;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

/**
 * The bar of the "icon_text_bar" widget (IconTextBarWidget), which opens its action URL when tapped.
 */
public class IconTextBarWidgetView extends OyoLinearLayout {

    public IconTextBarWidgetView(Context context) {
        super(context);
    }
}
