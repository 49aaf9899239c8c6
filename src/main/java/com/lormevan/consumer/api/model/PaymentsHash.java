package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

/** One line of a booking's payments: what paid (a wallet, a meal) and how much. */
public class PaymentsHash extends BaseModel implements Parcelable {
    public String name;

    public double amount;

    @SerializedName("display_amount")
    public String displayAmount;

    public static final Parcelable.Creator<PaymentsHash> CREATOR = new Parcelable.Creator<PaymentsHash>() {
        @Override
        public PaymentsHash createFromParcel(Parcel source) {
            return new PaymentsHash(source);
        }

        @Override
        public PaymentsHash[] newArray(int size) {
            return new PaymentsHash[size];
        }
    };

    public PaymentsHash() {
    }

    protected PaymentsHash(Parcel in) {
        name = in.readString();
        amount = in.readDouble();
        displayAmount = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeDouble(amount);
        dest.writeString(displayAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
