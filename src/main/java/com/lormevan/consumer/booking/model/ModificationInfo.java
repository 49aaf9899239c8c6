package com.lormevan.consumer.booking.model;

import unnamed.JsonName;

/**
 * Not Parcelable; it is populated only through JSON field names.
 */
public class ModificationInfo {

    @JsonName(value = "price_change_info")
    public String priceChangeInfo;

    @JsonName(value = "additional_info")
    public AdditionalInfo additionalInfo;

}
