package com.lormevan.consumer.payament.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.ImageViewUrl;
import unnamed.PaymentOptionView;

/** A payment option row: the option's icon and name; the whole row is tapped to pick it. */
public class GenericPaymentOptionView extends LinearLayout implements PaymentOptionView {
    private final ImageView iconView;
    private final TextView titleView;

    public GenericPaymentOptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(padding, padding, padding, padding);
        iconView = new ImageView(context);
        addView(iconView, new LinearLayout.LayoutParams(padding * 2, padding * 2));
        titleView = new TextView(context);
        titleView.setPadding(padding, 0, 0, 0);
        addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
    }

    /** Bit 2 of mask drops attrs to null and bit 4 drops defStyleAttr to 0. */
    public GenericPaymentOptionView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public boolean isInteractive() {
        return true;
    }

    /** Shows the option's display name (its mode name when it has none) and its icon. */
    public void setOption(PaymentOptionItemConfig item) {
        String name = item.getDisplayName();
        titleView.setText(name != null ? name : item.getModeName());
        ImageViewUrl.setImageUrl(iconView, getContext(), item.getModeImageUrl());
    }
}
