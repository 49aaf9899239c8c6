package com.lormevan.consumer.core.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.hotel_v2.model.common.CTAData;

/** A CTA of a guest category row: what it opens. */
public class GenericCTA extends BaseModel {

    @SerializedName("cta_data")
    private CTAData ctaData;

    public CTAData getCtaData() {
        return ctaData;
    }
}
