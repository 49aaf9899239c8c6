package com.lormevan.consumer.bookingconfirmation.widget.inline;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BcpNavigatorHost;
import unnamed.WidgetTitleSubtitleImageInjector;

/**
 * The inline title, subtitle and image widget (type key "title_subtitle_image_inline"); its cta goes through the booking page's navigator.
 */
public class WidgetTitleSubtitleImage extends OyoLinearLayout {
    public BcpNavigatorHost bcpNavigator;

    public WidgetTitleSubtitleImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((WidgetTitleSubtitleImageInjector) new ViewComponentManager(this, false).generatedComponent()).injectWidgetTitleSubtitleImage(this);
    }

    public WidgetTitleSubtitleImage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public WidgetTitleSubtitleImage(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
