package com.lormevan.consumer.payament.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * Details sent with a payment that identify what pays: the saved card (fingerprint, reference, issuer) or the net banking bank.
 */
public class PaymentsMetadata extends BaseModel implements Parcelable {

    @SerializedName("card_fingerprint")
    public String cardFingerprint;

    @SerializedName("card_reference")
    public String cardReference;

    @SerializedName("card_issuer")
    public String cardIssuer;

    @SerializedName("nb_bank")
    public String nbBank;

    public PaymentsMetadata() {
    }

    protected PaymentsMetadata(Parcel in) {
        cardFingerprint = in.readString();
        cardReference = in.readString();
        cardIssuer = in.readString();
        nbBank = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardFingerprint);
        dest.writeString(cardReference);
        dest.writeString(cardIssuer);
        dest.writeString(nbBank);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentsMetadata> CREATOR = new Creator<PaymentsMetadata>() {
        @Override
        public PaymentsMetadata createFromParcel(Parcel in) {
            return new PaymentsMetadata(in);
        }

        @Override
        public PaymentsMetadata[] newArray(int size) {
            return new PaymentsMetadata[size];
        }
    };
}
