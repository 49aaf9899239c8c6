package com.lormevan.consumer.bookingconfirmation.widget.rulesAndPolicies;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.WidgetActionHandler;
import unnamed.WidgetRulesAndPoliciesInjector;

/**
 * The hotel rules and policies widget of the booking page (type key "widget_rules_policies"); its links go through the widget action handler.
 */
public class WidgetRulesAndPolicies extends OyoLinearLayout {
    public WidgetActionHandler widgetActionHandler;

    public WidgetRulesAndPolicies(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((WidgetRulesAndPoliciesInjector) new ViewComponentManager(this, false).generatedComponent()).injectWidgetRulesAndPolicies(this);
    }

    public WidgetRulesAndPolicies(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public WidgetRulesAndPolicies(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
