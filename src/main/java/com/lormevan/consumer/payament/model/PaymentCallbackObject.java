package com.lormevan.consumer.payament.model;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.HashMap;

/**
 * What a payment callback tells the server: the gateway's transaction id or token, the SDK's result
 * code, its raw response, and further key-value pairs (payment method, gateway, guest type...).
 */
public class PaymentCallbackObject extends BaseModel {
    @SerializedName("gateway_txn_id")
    public final String gatewayTxnId;
    @SerializedName("result_code")
    public final String resultCode;
    @SerializedName("sdk_response")
    public final String sdkResponse;
    @SerializedName("additional_params")
    public final HashMap<String, String> additionalParams;

    public PaymentCallbackObject(String gatewayTxnId, String resultCode, String sdkResponse,
            HashMap<String, String> additionalParams) {
        this.gatewayTxnId = gatewayTxnId;
        this.resultCode = resultCode;
        this.sdkResponse = sdkResponse;
        this.additionalParams = additionalParams;
    }
}
