package com.lormevan.consumer.bookingconfirmation.widget.manageWidget;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.WidgetActionHandler;
import unnamed.IconTitleToggleViewInjector;

/**
 * A row of the manage-booking widget: an icon, a title and a toggle, whose action the widget action handler carries out.
 */
public class IconTitleToggleView extends OyoLinearLayout {
    public WidgetActionHandler widgetActionHandler;

    public IconTitleToggleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((IconTitleToggleViewInjector) new ViewComponentManager(this, false).generatedComponent()).injectIconTitleToggleView(this);
    }

    public IconTitleToggleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public IconTitleToggleView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }
}
