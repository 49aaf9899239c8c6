/*
 * Order response fields mapped by Gson: order id, transaction id and status from snake_case keys,
 * plus PaymentDetails.
 */
package com.lormevan.consumer.api.model;

import unnamed.PaymentDetails;
import com.google.gson.annotations.SerializedName;

public class JusPayOrderResponse {
    @SerializedName("order_id")
    public String orderId;
    @SerializedName("txn_id")
    public String txnId;
    @SerializedName("status")
    public String status;
    public PaymentDetails payment;
}
