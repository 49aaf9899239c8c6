package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/** The server's answer to an Amazon Pay charge: the URL to pay at, empty when nothing is left to pay. */
public class AmazonPayResponseModel extends BaseModel {
    @SerializedName("payurl")
    public String payurl;
}
