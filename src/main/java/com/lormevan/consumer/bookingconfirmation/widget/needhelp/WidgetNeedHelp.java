package com.lormevan.consumer.bookingconfirmation.widget.needhelp;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.ui.view.OyoTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BcpNavigator;
import unnamed.BcpNavigatorHost;
import unnamed.WidgetNeedHelpInjector;

/**
 * The need-help widget of the booking page; its ctas go through the booking page's navigator.
 */
public class WidgetNeedHelp extends OyoLinearLayout {
    public BcpNavigatorHost bcpNavigator;

    public WidgetNeedHelp(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((WidgetNeedHelpInjector) new ViewComponentManager(this, false).generatedComponent()).injectWidgetNeedHelp(this);
    }

    public WidgetNeedHelp(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public WidgetNeedHelp(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /** Shows the widget's title and a row a CTA (call the hotel, the FAQs...); a tap opens the CTA's action through the navigator. */
    public void bind(BookingNeedHelpConfig config) {
        removeAllViews();
        setOrientation(VERTICAL);
        if (config.getTitle() != null) {
            OyoTextView title = new OyoTextView(getContext());
            title.setText(config.getTitle());
            addView(title);
        }
        if (config.getCtas() == null) {
            return;
        }
        for (CTA cta : config.getCtas()) {
            OyoTextView row = new OyoTextView(getContext());
            row.setText(cta.getTitle());
            row.setOnClickListener(v -> BcpNavigator.openCtaAction$default(bcpNavigator, cta, null, null, 6, null));
            addView(row);
        }
    }
}
