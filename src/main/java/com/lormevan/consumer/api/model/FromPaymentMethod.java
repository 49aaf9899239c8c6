package com.lormevan.consumer.api.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * Pays an order from one of the user's saved payment methods: the amount and the method's id. The
 * other way to pay is through a gateway (SourcePaymentGateway); a request carries one of the two.
 */
public class FromPaymentMethod extends BaseModel {

    public double amount;

    @SerializedName("payment_method_id")
    public long paymentMethodId;
}
