package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The gateway parameters that the server returns with an order or booking (mode, callback
 * transaction id, redirect URL...), handed to the payment gateway.
 */
public class PaymentResponseModel extends BaseModel implements Parcelable {

    @SerializedName("mode")
    public String mode;

    @SerializedName("prepaid_payment_type")
    public String prepaidPaymentType;

    @SerializedName("amazonpay_pay_url")
    public String amazonpayPayURL;

    @SerializedName("callback_txn_id")
    public String callbackTxnId;

    @SerializedName("g6_brand_code")
    public String g6BrandCode;

    @SerializedName("g6_property_id")
    public String g6PropertyId;

    @SerializedName("payment_url")
    public String paymentUrl;

    @SerializedName("http_method")
    public String httpMethod;

    @SerializedName("payment_gateway")
    public String paymentGateway;

    @SerializedName("redirect_url")
    public String redirectUrl;

    @SerializedName("method")
    public String method;

    @SerializedName("gateway_url")
    public String gatewayUrl;

    public transient boolean isOfflinePaymentMode;

    public PaymentResponseModel() {
    }

    protected PaymentResponseModel(Parcel in) {
        mode = in.readString();
        prepaidPaymentType = in.readString();
        amazonpayPayURL = in.readString();
        callbackTxnId = in.readString();
        g6BrandCode = in.readString();
        g6PropertyId = in.readString();
        paymentUrl = in.readString();
        httpMethod = in.readString();
        paymentGateway = in.readString();
        redirectUrl = in.readString();
        method = in.readString();
        gatewayUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mode);
        dest.writeString(prepaidPaymentType);
        dest.writeString(amazonpayPayURL);
        dest.writeString(callbackTxnId);
        dest.writeString(g6BrandCode);
        dest.writeString(g6PropertyId);
        dest.writeString(paymentUrl);
        dest.writeString(httpMethod);
        dest.writeString(paymentGateway);
        dest.writeString(redirectUrl);
        dest.writeString(method);
        dest.writeString(gatewayUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentResponseModel> CREATOR = new Creator<PaymentResponseModel>() {
        @Override
        public PaymentResponseModel createFromParcel(Parcel in) {
            return new PaymentResponseModel(in);
        }

        @Override
        public PaymentResponseModel[] newArray(int size) {
            return new PaymentResponseModel[size];
        }
    };
}
