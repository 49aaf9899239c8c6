/*
 * Mutable set of card and order fields that Gson fills by field name, with several lowercase keys
 * remapped through SerializedName, and that can be parcelled. Fields are public and unset ones
 * keep Java defaults: null strings and zero for amount and orderAmount. The parcel format is
 * positional, so writeToParcel and the Parcel constructor list the sixteen fields in the same
 * order; reordering one side alone shifts every later value.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class CardInfo extends BaseModel implements Parcelable {

    @SerializedName("bankname")
    public String bankName;
    public String cell;
    public String checksum;
    public String cvv;
    @SerializedName("merchantname")
    public String merchantName;
    public String mid;
    public String update;
    @SerializedName("redirecturl")
    public String redirectUrl;
    @SerializedName("expyear")

    public String expYear;
    public String token;
    /**
     * amount is a double and orderAmount a long, parcelled with writeDouble and writeLong, so
     * changing either type means changing both parcel calls.
     */
    public double amount;
    @SerializedName("paymenttype")
    public String paymentType;
    @SerializedName("expmonth")
    public String expMonth;

    public static final Creator<CardInfo> CREATOR = new Creator<CardInfo>() {
        @Override
        public CardInfo createFromParcel(Parcel parcel) {
            return new CardInfo(parcel);
        }

        @Override
        public CardInfo[] newArray(int i) {
            return new CardInfo[i];
        }
    };
    @SerializedName("ccnumber")
    public String ccNumber;

    @SerializedName("orderid")
    public String orderId;

    @SerializedName("orderamount")

    public long orderAmount;

    /**
     * Leaves every field at its default for callers that assign fields one by one.
     */
    public CardInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(update);
        parcel.writeString(ccNumber);
        parcel.writeString(cvv);
        parcel.writeString(expMonth);
        parcel.writeString(expYear);
        parcel.writeString(paymentType);
        parcel.writeDouble(amount);
        parcel.writeString(redirectUrl);
        parcel.writeString(bankName);
        parcel.writeString(cell);
        parcel.writeString(merchantName);
        parcel.writeString(orderId);
        parcel.writeString(mid);
        parcel.writeLong(orderAmount);
        parcel.writeString(token);
        parcel.writeString(checksum);

    }

    /**
     * Reads back in the writer's order; the primitives amount and orderAmount sit at positions 7
     * and 14 of 16 and must keep matching widths.
     */
    public CardInfo(Parcel parcel) {
        update = parcel.readString();
        ccNumber = parcel.readString();
        cvv = parcel.readString();
        expMonth = parcel.readString();
        expYear = parcel.readString();
        paymentType = parcel.readString();
        amount = parcel.readDouble();
        redirectUrl = parcel.readString();
        bankName = parcel.readString();
        cell = parcel.readString();
        merchantName = parcel.readString();
        orderId = parcel.readString();
        mid = parcel.readString();
        orderAmount = parcel.readLong();
        token = parcel.readString();
        checksum = parcel.readString();
    }

}
