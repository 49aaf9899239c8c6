package com.lormevan.consumer.bookingconfirmation.widget.manageWidget;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BcpNavigatorHost;
import unnamed.CtaIdFormatter;
import unnamed.WidgetManageInjector;

/**
 * The manage-booking widget of the booking page; its ctas go through the booking page's navigator.
 */
public class WidgetManage extends OyoLinearLayout {
    public CtaIdFormatter ctaIdFormatter;
    public BcpNavigatorHost bcpNavigator;

    public WidgetManage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((WidgetManageInjector) new ViewComponentManager(this, false).generatedComponent()).injectWidgetManage(this);
    }

    public WidgetManage(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public WidgetManage(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
