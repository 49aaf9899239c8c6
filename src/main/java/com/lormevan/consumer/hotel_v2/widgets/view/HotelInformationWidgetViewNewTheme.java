package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The hotel page's information widget in the new theme, built by HotelInformationWidgetDelegate.
 */
public class HotelInformationWidgetViewNewTheme extends OyoLinearLayout {
    public HotelInformationWidgetViewNewTheme(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public HotelInformationWidgetViewNewTheme(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
