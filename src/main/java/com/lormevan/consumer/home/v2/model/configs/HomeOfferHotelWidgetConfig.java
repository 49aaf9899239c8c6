package com.lormevan.consumer.home.v2.model.configs;

import com.google.gson.annotations.SerializedName;

/**
 * The home page's offer hotels widget: hotels of an offer (a partner's cashback, for instance) in a
 * row of cards, under the offer's logo. The hotels come as in a recommended hotels widget.
 */
public class HomeOfferHotelWidgetConfig extends RecommendedHotelWidgetConfig {

    @SerializedName("inline")
    public Inline inline;

    /** What the offer shows of itself: its logo. */
    public static class Inline {
        @SerializedName("logo")
        public String logo;
    }

    @Override
    public int getTypeInt() {
        return 351;
    }

    @Override
    public String getType() {
        return "offer_hotels_widget";
    }
}
