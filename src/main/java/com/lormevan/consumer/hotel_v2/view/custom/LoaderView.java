package com.lormevan.consumer.hotel_v2.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Indeterminate spinner shown while a widget or screen waits for data. It stays hidden until
 * loading starts.
 */
public class LoaderView extends ProgressBar {

    public LoaderView(Context context) {
        this(context, null, 0);
    }

    public LoaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
        setVisibility(GONE);
    }

    public /* synthetic */ LoaderView(Context context, AttributeSet attributeSet, int i, int i2,
                                      DefaultConstructorMarker defaultConstructorMarker) {
        // Mask bit 2 replaces attributeSet with null and bit 4 replaces the style with 0.
        this(context, (i2 & 2) != 0 ? null : attributeSet, (i2 & 4) != 0 ? 0 : i);
    }

    public void startLoading() {
        setVisibility(VISIBLE);
    }

    public void startAnimation() {
        startLoading();
    }

    public void stopAnimation() {
        setVisibility(GONE);
    }

    public void stopLoading() {
        stopAnimation();
    }
}
