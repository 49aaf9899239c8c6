/*
 * Holds one bill line with its type, integer amount, display text, name, update time and currency
 * symbol, decoded from JSON and passed through a Parcel.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * bill model
 */
public class Bills implements Parcelable {

    @SerializedName("bill_type")
    public String billType;

    /**
     * Stored as an int and parcelled with writeInt, so fractional amounts cannot be carried in
     * this field.
     */
    public int amount;

    @SerializedName("display_amount")
    public String displayAmount;

    public String name;

    @SerializedName("updated_at")
    public String billsDate;

    @SerializedName("currency_symbol")
    public String currencySymbol;

    public Bills() {
    }

    /**
     * Writes the six fields in the order the Parcel constructor reads them back: billType, amount,
     * displayAmount, name, billsDate, currencySymbol. Adding or moving a field on one side only
     * would shift every later value.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(billType);
        dest.writeInt(amount);
        dest.writeString(displayAmount);
        dest.writeString(name);
        dest.writeString(billsDate);
        dest.writeString(currencySymbol);
    }

    public Bills(Parcel in) {
        billType = in.readString();
        amount = in.readInt();
        displayAmount = in.readString();
        name = in.readString();
        billsDate = in.readString();
        currencySymbol = in.readString();
    }

    public static final Creator<Bills> CREATOR = new Creator<Bills>() {
        @Override
        public Bills createFromParcel(Parcel in) {
            return new Bills(in);
        }

        @Override
        public Bills[] newArray(int size) {
            return new Bills[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }
}
