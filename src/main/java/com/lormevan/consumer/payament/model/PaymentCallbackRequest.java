package com.lormevan.consumer.payament.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/** The body of a payment callback: which transaction, what kind of callback, and its data. */
public class PaymentCallbackRequest extends BaseModel {
    @SerializedName("txn_id")
    public final String txnId;
    @SerializedName("callback_type")
    public final PaymentCallbackType callbackType;
    @SerializedName("callback_data")
    public final PaymentCallbackObject callbackData;

    public PaymentCallbackRequest(String txnId, PaymentCallbackType callbackType, PaymentCallbackObject callbackData) {
        this.txnId = txnId;
        this.callbackType = callbackType;
        this.callbackData = callbackData;
    }
}
