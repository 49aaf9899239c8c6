package com.lormevan.consumer.hotel_v2.widgets.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;

import unnamed.UxCamAnalytics;

/**
 * The hotel pricing widget's view. The booking extension page shows its loader while the price
 * of a changed stay is being fetched.
 */
public final class HotelPricingWidgetView extends Hilt_HotelPricingWidgetView {
    public UxCamAnalytics uxCamAnalytics;
    private final ProgressBar loader;

    public HotelPricingWidgetView(Context context) {
        this(context, null, 0);
    }

    public HotelPricingWidgetView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HotelPricingWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        loader = new ProgressBar(context);
        loader.setVisibility(View.GONE);
        addView(loader, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setLoaderVisibility(Boolean visible) {
        loader.setVisibility(Boolean.TRUE.equals(visible) ? View.VISIBLE : View.GONE);
    }
}
