package com.lormevan.consumer.payament.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the transaction id and OTP sent as gateway parameters.
 */
public class GatewayParameters extends BaseModel {

    @SerializedName("transaction_id")
    public String transactionId;
    public String otp;
}
