package com.lormevan.consumer.bookingconfirmation.view.custom;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.bookingconfirmation.model.widgets.PaymentOptionTabs;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The new-theme tab, made per category in a row of equal tabs: the first and the last tab of the
 * row round their outer corners.
 */
public final class PartialPaymentTabV2View extends PartialPaymentTabView {
    public PartialPaymentTabV2View(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** Default-argument constructor: mask bit 2 drops attrs, bit 4 the style. */
    public PartialPaymentTabV2View(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setData(PaymentOptionTabs tab, boolean hasSubtitles, boolean isFirst, boolean isLast) {
        bindTab(tab, hasSubtitles);
        if (tab == null) {
            return;
        }
        float radius = 8 * getResources().getDisplayMetrics().density;
        float start = isFirst ? radius : 0f;
        float end = isLast ? radius : 0f;
        android.graphics.drawable.GradientDrawable background = new android.graphics.drawable.GradientDrawable();
        background.setColor(isSelected() ? 0xFFFFF1F0 : 0xFFFFFFFF);
        background.setStroke(isSelected() ? 2 : 1, isSelected() ? SELECTED_COLOR : UNSELECTED_COLOR);
        background.setCornerRadii(new float[]{start, start, end, end, end, end, start, start});
        setBackground(background);
    }
}
