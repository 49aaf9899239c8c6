package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

/** A payment offer's terms and conditions, shown in a sheet: its title and the terms, one a line. */
public class PaymentOfferTnc extends BaseModel {
    @SerializedName("title")
    public String title;
    @SerializedName("tnc")
    public List<String> tnc;
}
