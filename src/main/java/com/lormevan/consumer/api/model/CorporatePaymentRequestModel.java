package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import unnamed.SerializedName;

/**
 * Request body with the payment type and the amount.
 */
public class CorporatePaymentRequestModel extends BaseModel {
    @SerializedName("payment_type")
    public String paymentType;
    public double amount;
}
