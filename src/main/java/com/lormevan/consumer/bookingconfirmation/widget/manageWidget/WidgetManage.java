package com.lormevan.consumer.bookingconfirmation.widget.manageWidget;

import android.content.Context;
import android.util.AttributeSet;

import com.lormevan.consumer.ui.view.OyoLinearLayout;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingInfoWidgetCtaType;
import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingManageConfig;
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo;
import com.lormevan.consumer.ui.view.OyoTextView;
import unnamed.BookingManagePluginWrapper;
import unnamed.BookingManageView;
import unnamed.BookingManageWidgetPlugin;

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

    /**
     * Shows the widget's title and a row a CTA; a tap goes to the widget's plugin, which tells the
     * page: the cancel CTA asks the page to cancel the booking, the GST CTA for the GST form, any other opens its CTA.
     */
    public void bind(BookingManageConfig config, BookingManageView page) {
        removeAllViews();
        setOrientation(VERTICAL);
        if (!(config.getWidgetPlugin() instanceof BookingManageWidgetPlugin) || config.getData() == null
                || config.getData().getBookingManageCtas() == null) {
            return;
        }
        BookingManageWidgetPlugin.BookingManageListener listener = ((BookingManagePluginWrapper)
                ((BookingManageWidgetPlugin) config.getWidgetPlugin()).attachPlugin(config).getWidgetPlugin()).getListener();
        listener.bindView(page);
        if (config.getTitle() != null) {
            OyoTextView title = new OyoTextView(getContext());
            title.setText(config.getTitle());
            addView(title);
        }
        int index = 0;
        for (TitleIconCtaInfo cta : config.getData().getBookingManageCtas()) {
            int ctaIndex = index++;
            OyoTextView row = new OyoTextView(getContext());
            row.setText(cta.getTitle());
            row.setOnClickListener(v -> {
                listener.onCtaClicked(ctaIndex);
                if ("cancel".equals(cta.getType())) {
                    listener.onCancelBooking(config.getData().getBookingCancelData());
                } else if ("gstn".equals(cta.getType())) {
                    listener.onGstnAction(config.getData().getGstnData(), BookingInfoWidgetCtaType.GSTN);
                } else {
                    listener.onCtaAction(cta.getCta());
                }
            });
            addView(row);
        }
        listener.onWidgetShown();
    }
}
