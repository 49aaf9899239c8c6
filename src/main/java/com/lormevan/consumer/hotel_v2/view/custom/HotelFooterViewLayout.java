package com.lormevan.consumer.hotel_v2.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.WidgetActionHandler;

/**
 * The hotel page's footer layout (vertical); the graph hands it the screen's widget action handler
 * for its widgets' taps.
 */
public final class HotelFooterViewLayout extends Hilt_HotelFooterViewLayout {
    public WidgetActionHandler widgetActionHandler;

    public HotelFooterViewLayout(Context context) {
        this(context, null, 0);
    }

    public HotelFooterViewLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelFooterViewLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }
}
