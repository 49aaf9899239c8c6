/*
 * Request body holding an otp, an update value, gateway data and an amount, plus a Status
 * interface that declares three update string constants.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class UpdateUserPaymentMethod extends BaseModel {

    public String otp;

    public String update;

    @SerializedName("gateway_data")
    public String gatewayData;

    public double amount;

    public interface Status {

        String DISCONNECT = "disconnect";
        String INITIATE_VERIFY = "initiate_verify";
        String VERIFY = "verify";

    }
}
