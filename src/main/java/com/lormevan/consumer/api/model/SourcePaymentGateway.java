/*
 * Bundles the parameters of a payment gateway call: the amount, a preselected method, a redirect
 * URL, the gateway type and two nested objects, mapped to and from JSON by their SerializedName
 * keys. On the Parcelable side, the amount is written first, then the three strings, then the two
 * nested objects, and the Parcel constructor reads them back in exactly that order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.payament.model.PaymentsMetadata;

import com.google.gson.annotations.SerializedName;

public class SourcePaymentGateway extends BaseModel implements Parcelable {

    @SerializedName("device_fingerprint")
    public String deviceFingerprint;

    public double amount;

    @SerializedName("payment_method_preselect")
    public String paymentMethodPreselect;

    @SerializedName("redirect_url")
    public String redirectUrl;

    @SerializedName("gateway_type")
    public String gatewayType;

    @SerializedName("payments_metadata")
    public PaymentsMetadata paymentsMetadata;

    @SerializedName("payment_service_params")
    public PaymentServiceParams paymentServiceParams;

    public SourcePaymentGateway() {
    }

    public SourcePaymentGateway(Parcel in) {
        this.amount = in.readDouble();
        this.paymentMethodPreselect = in.readString();
        this.redirectUrl = in.readString();
        this.gatewayType = in.readString();
        // Each nested object is read with its own class's loader so the Parcel can rebuild the
        // concrete type; a null written by writeParcelable reads back as null.
        this.paymentsMetadata = in.readParcelable(PaymentsMetadata.class.getClassLoader());
        this.paymentServiceParams = in.readParcelable(PaymentServiceParams.class.getClassLoader());
    }

    public static final Creator<SourcePaymentGateway> CREATOR = new Creator<SourcePaymentGateway>() {
        @Override
        public SourcePaymentGateway createFromParcel(Parcel in) {
            return new SourcePaymentGateway(in);
        }

        @Override
        public SourcePaymentGateway[] newArray(int size) {
            return new SourcePaymentGateway[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.amount);
        dest.writeString(this.paymentMethodPreselect);
        dest.writeString(this.redirectUrl);
        dest.writeString(this.gatewayType);
        // The flags that writeToParcel receives are passed on to each nested object's own
        // writeToParcel.
        dest.writeParcelable(this.paymentsMetadata, flags);
        dest.writeParcelable(this.paymentServiceParams, flags);
    }
}
