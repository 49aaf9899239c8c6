package com.lormevan.consumer.bookingconfirmation.widget.bookingInfo;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.R;
import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoConfig;
import com.lormevan.consumer.ui.view.OyoTextView;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.BcpNavigatorHost;
import unnamed.BookingManageView;
import unnamed.CtaIdFormatter;
import unnamed.UxCamAnalytics;
import unnamed.WidgetBookingInfoInjector;

/**
 * The booking-information widget of the booking page; its ctas go through the booking page's navigator.
 */
public class WidgetBookingInfo extends OyoLinearLayout {
    public BcpNavigatorHost bcpNavigator;
    public CtaIdFormatter ctaIdFormatter;
    public BaseActivity baseActivity;
    public UxCamAnalytics uxCamAnalytics;

    public WidgetBookingInfo(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((WidgetBookingInfoInjector) new ViewComponentManager(this, false).generatedComponent()).injectWidgetBookingInfo(this);
    }

    public WidgetBookingInfo(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public WidgetBookingInfo(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /**
     * Shows the booking's hotel, its address, the stay's dates and the booking's status; a footer with the way to
     * the hotel adds Get directions, which goes to the page.
     */
    public void bind(BookingInfoConfig config, BookingManageView page) {
        removeAllViews();
        setOrientation(VERTICAL);
        BookingInfoConfig.BookingInfoData data = config.getData();
        if (data == null) {
            return;
        }
        for (String line : new String[]{data.getStatus(), data.getTitle(), data.getSubtitle(), data.getDates()}) {
            if (line != null) {
                OyoTextView text = new OyoTextView(getContext());
                text.setText(line);
                addView(text);
            }
        }
        if (page != null && data.getFooter() != null && data.getFooter().getData() != null
                && data.getFooter().getData().getDirectionsData() != null) {
            OyoTextView directions = new OyoTextView(getContext());
            directions.setText(R.string.get_directions);
            directions.setOnClickListener(view -> page.onDirectionsCta());
            addView(directions);
        }
    }
}
