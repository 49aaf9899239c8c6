package com.lormevan.consumer.widgets.hotelpolicytitlesubtitlewidget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.AppUtils;

/** A hotel policy: its title in bold over its sub-title; an empty line is hidden. */
public final class HotelPolicyTitleSubtitleWidgetView extends OyoLinearLayout {
    public final OyoTextView title;
    public final OyoTextView subtitle;

    public HotelPolicyTitleSubtitleWidgetView(Context context) {
        this(context, null, 0);
    }

    // Applies defaults for the parameters whose bits are set in the mask.
    public HotelPolicyTitleSubtitleWidgetView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public HotelPolicyTitleSubtitleWidgetView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        setOrientation(VERTICAL);
        int padding = AppUtils.dpToPx(16);
        setPadding(padding, padding, padding, padding);
        title = new OyoTextView(context);
        title.setTypeface(title.getTypeface(), Typeface.BOLD);
        subtitle = new OyoTextView(context);
        addView(title);
        addView(subtitle);
    }

    public void render(HotelPolicyTitleSubtitleWidgetConfig config) {
        showText(title, config.getTitle());
        showText(subtitle, config.getSubtitle());
    }

    private static void showText(OyoTextView view, String text) {
        view.setText(text);
        view.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }
}
