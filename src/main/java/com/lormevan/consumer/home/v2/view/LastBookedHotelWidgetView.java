/*
 * A variant of the recommended-hotel widget that plugs its own adapter and listeners into the
 * inherited widget and makes its root view visible before each bind. Hotel clicks and churn
 * call-to-action clicks are reported to the inherited plugin when one is present. A hotel click
 * then opens hotel details for eligible hotels, and a churn click navigates to the churn action
 * URL.
 */
package com.lormevan.consumer.home.v2.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.api.model.SearchParams;
import com.lormevan.consumer.home.v2.model.configs.ClickToActionModel;
import com.lormevan.consumer.home.v2.model.configs.RecommendedHotelWidgetConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HotelEligibility;
import unnamed.RecommendedHotelAdapter;
import unnamed.RecommendedHotelListener;
import unnamed.RecommendedHotelPlugin;
import androidx.core.util.Pair;

public final class LastBookedHotelWidgetView extends RecommendedHotelWidgetView {
    /**
     * Passed with click reports; this class keeps its initial value of -1.
     */
    public int clickSource = -1;

    /**
     * Hotel views are not reported from here; onHotelViewed is left empty.
     */
    public final RecommendedHotelListener hotelClickListener = new RecommendedHotelListener() {

        @Override
        public void onHotelViewed(Hotel hotel,
                                       int position,
                                       SearchParams params,
                                       int source) {
        }

        @Override
        public void onHotelClick(Hotel hotel,
                                      int position,
                                      boolean isCorporate,
                                      int source,
                                      SearchParams params,
                                      Pair<View, String> transitionViewPair) {
            RecommendedHotelPlugin widgetPlugin1 = LastBookedHotelWidgetView.this.widgetPlugin;
            if (widgetPlugin1 != null) {
                // With a null hotel the ternary yields a null Integer, which String.valueOf turns
                // into the text "null" rather than throwing.
                widgetPlugin1.onHotelClicked(position,
                        String.valueOf(hotel != null ? Integer.valueOf(hotel.id) : null),
                        LastBookedHotelWidgetView.this.clickSource);
            }

            HotelEligibility hotelEligibility = new HotelEligibility();
            if (hotelEligibility.isEligible(hotel)) {
                // Navigation happens only after the click is reported, and only for hotels that
                // the eligibility check accepts.
                LastBookedHotelWidgetView.this.actionNavigator.openHotelDetails(hotel,
                        position,
                        isCorporate,
                        source,
                        params);
            }

        }

        @Override
        public void onChurnCtaClick(Hotel hotel,
                                         int position,
                                         boolean isCorporate,
                                         int source,
                                         SearchParams params) {
            RecommendedHotelPlugin widgetPlugin = LastBookedHotelWidgetView.this.widgetPlugin;
            if (widgetPlugin != null) {
                widgetPlugin.onCtaClicked(position);
            }
            ClickToActionModel churnCta;
            String actionUrl;
            // actionUrl stays null when the hotel or its churn call-to-action is missing, and it
            // is passed to navigateTo in either case.
            if (hotel != null && (churnCta = hotel.churnCta) != null) {
                actionUrl = churnCta.getActionUrl();
            } else {
                actionUrl = null;
            }
            LastBookedHotelWidgetView.this.actionNavigator.navigateTo(actionUrl);
        }
    };

    public LastBookedHotelWidgetView(Context context) {
        // Mask 6 defaults both attrs and defStyleAttr, to null and 0.
        this(context, null, 0, 6, null);
    }

    public LastBookedHotelWidgetView(Context context, AttributeSet attrs) {
        // Mask 4 defaults only defStyleAttr, to 0.
        this(context, attrs, 0, 4, null);
    }

    // Applies default arguments for the parameters flagged in mask
    public LastBookedHotelWidgetView(Context context,
                                     AttributeSet attrs,
                                     int defStyleAttr,
                                     int mask,
                                     DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LastBookedHotelWidgetView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // hotelClickListener is already set here, because field initializers run after super
        // returns and before this line, so the adapter receives a usable listener.
        setAdapterView(new RecommendedHotelAdapter(hotelClickListener, hotelImageRequestListener));
    }

    @Override
    public void updateView(RecommendedHotelWidgetConfig widgetConfig) {
        // The root view is made visible before the superclass binds the config.
        View rootView = getRootView();
        if (rootView != null) {
            rootView.setVisibility(View.VISIBLE);
        }
        super.updateView(widgetConfig);
    }
}
