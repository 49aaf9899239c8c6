package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The hotel page's meals widget (type key "meal_list"), built by MealListWidgetFactory.
 */
public class HotelMealWidgetView extends OyoLinearLayout {
    public HotelMealWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public HotelMealWidgetView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
