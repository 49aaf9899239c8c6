/*
 * Request body for a payment, which Gson serialises under the snake_case keys shown, with amount
 * and upmId sent as plain numbers.
 */
package com.lormevan.consumer.api.model;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class UserPaymentRequestModel extends BaseModel {

    @SerializedName("payment_type")
    public String paymentType;

    @SerializedName("cancellation_discount_id")
    public String cancelDiscountId;

    @SerializedName("payment_method")
    public String paymentMethod;

    public double amount;

    @SerializedName("prepaid_payment_type")
    public String prepaidPaymentType;

    @SerializedName("payment_service_params")
    public PaymentServiceParams paymentServiceParams;

    /**
     * Being a primitive long, this is serialised as 0 when never assigned, rather than left out.
     */
    @SerializedName("upm_id")
    public long upmId;
}
