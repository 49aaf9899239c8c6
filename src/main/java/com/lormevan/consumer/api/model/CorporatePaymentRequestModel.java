/*
 * Gson model holding a payment type, keyed payment_type in JSON, and a numeric amount.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class CorporatePaymentRequestModel extends BaseModel {
    @SerializedName("payment_type")
    public String paymentType;
    public double amount;
}
