package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * This model is for minimal hotel details present in wizard plans
 */
public class WizardBaseHotel extends BaseModel {

    public String title;

    @SerializedName("hotel_id")
    public int hotelId;

    @SerializedName("hotel_name")
    public String hotelName;
}
