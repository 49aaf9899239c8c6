package com.lormevan.consumer.bookingconfirmation.widget.paymentOffers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lormevan.consumer.R;
import com.lormevan.consumer.hotel_v2.model.OffersWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.CTA;
import com.lormevan.consumer.hotel_v2.model.hotelcoupon.Coupon;
import com.lormevan.consumer.ui.view.OyoLinearLayout;

import java.util.List;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.AppUtils;
import unnamed.BcpNavigator;
import unnamed.BcpNavigatorHost;
import unnamed.DesignWidgetPaymentOffersInjector;
import unnamed.ResourceUtils;

/**
 * The payment offers widget of the booking page: a loading placeholder, the list of offers (each
 * offer's CTA goes through the booking page's navigator) and a page indicator.
 */
public class DesignWidgetPaymentOffers extends OyoLinearLayout {
    public static final Companion Companion = new Companion();

    public BcpNavigatorHost bcpNavigator;
    private final View shimmer;
    private final LinearLayout offersList;
    private final View indicator;

    public DesignWidgetPaymentOffers(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ((DesignWidgetPaymentOffersInjector) new ViewComponentManager(this, false).generatedComponent()).injectDesignWidgetPaymentOffers(this);
        setOrientation(VERTICAL);
        shimmer = new View(context);
        shimmer.setBackgroundColor(ResourceUtils.getColor(R.color.light_gray));
        addView(shimmer, new LayoutParams(LayoutParams.MATCH_PARENT, AppUtils.dpToPx(48.0f)));
        offersList = new LinearLayout(context);
        offersList.setOrientation(VERTICAL);
        addView(offersList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        indicator = new View(context);
        indicator.setBackgroundColor(ResourceUtils.getColor(R.color.oyo_color));
        addView(indicator, new LayoutParams(AppUtils.dpToPx(24.0f), AppUtils.dpToPx(4.0f)));
    }

    public DesignWidgetPaymentOffers(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /** Bit 2 of the mask defaults the attribute set, bit 4 the style attribute. */
    public DesignWidgetPaymentOffers(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    /** Lists the config's offers, one row each (title, then its short detail); no offers hide the widget. */
    public void bind(OffersWidgetConfig config) {
        offersList.removeAllViews();
        List<Coupon> offers = config == null ? null : config.getOffers();
        setVisibility(offers == null || offers.isEmpty() ? GONE : VISIBLE);
        if (offers == null) {
            return;
        }
        for (Coupon offer : offers) {
            if (offer == null) {
                continue;
            }
            TextView row = new TextView(getContext());
            row.setText(offer.getShortDetail() == null ? offer.getTitle() : offer.getTitle() + "\n" + offer.getShortDetail());
            CTA cta = offer.getCta();
            if (cta != null) {
                row.setOnClickListener(view -> BcpNavigator.openCtaAction$default(bcpNavigator, cta, null, null, 6, null));
            }
            offersList.addView(row);
        }
    }

    public void setShimmerVisible(boolean visible) {
        shimmer.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setIndicatorVisible(boolean visible) {
        indicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setOffersPadding(int left, int top, int right, int bottom) {
        offersList.setPadding(left, top, right, bottom);
    }

    public static final class Companion {
        private Companion() {
        }

        public DesignWidgetPaymentOffers create(Context context) {
            return new DesignWidgetPaymentOffers(context, null);
        }
    }
}
