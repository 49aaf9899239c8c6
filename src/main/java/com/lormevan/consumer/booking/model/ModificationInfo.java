/*
 * Gson target for a price-change message and nested additional info. It is not parcelable.
 */
package com.lormevan.consumer.booking.model;

import com.google.gson.annotations.SerializedName;

public class ModificationInfo {

    @SerializedName(value = "price_change_info")
    public String priceChangeInfo;

    @SerializedName(value = "additional_info")
    public AdditionalInfo additionalInfo;

}
