package com.lormevan.consumer.bookingconfirmation.widget.dealBanner;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.bookingconfirmation.model.common.DiffableOyoWidgetConfig;

/** Config of the booking page's deal banner widget (type 321): its list of deals. */
public final class ModelBannerDealConfig extends DiffableOyoWidgetConfig {
    @SerializedName("data")
    private ModalBannerDealContentList data;

    public ModalBannerDealContentList getData() {
        return data;
    }

    @Override
    public String getType() {
        return "banner_deal";
    }

    @Override
    public int getTypeInt() {
        return 321;
    }
}
