/*
 * Referral offer for a booking: the referral limit, per-user amount, currency, code, terms link
 * and the referrals already availed. Gson fills every field, but only six scalar values travel
 * through a Parcel.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.ReferralData;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookingReferModel extends BaseReferModel implements Parcelable {

    @SerializedName("max_referral")
    public int maxReferral;

    @SerializedName("referral_amount_per_user")
    public int referralAmountPerUser;

    @SerializedName("currency_id")
    public String currencyId;

    @SerializedName("currency_symbol")
    public String currencySymbol;

    @SerializedName("code")
    public String referralCode;

    @SerializedName("tnc_link")
    public String tncLink;

    /**
     * Unannotated, so Gson maps it to the key "link".
     */
    public String link;

    @SerializedName("data")
    public ReferralData referralData;

    @SerializedName("availed_referral")
    public List<BookingAvailedReferral> availedReferral;


    public static final Creator<BookingReferModel> CREATOR = new Creator<BookingReferModel>() {
        @Override
        public BookingReferModel createFromParcel(Parcel in) {
            return new BookingReferModel(in);
        }

        @Override
        public BookingReferModel[] newArray(int size) {
            return new BookingReferModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes maxReferral, referralAmountPerUser, currencyId, currencySymbol, referralCode and
     * tncLink in that order. link, referralData and availedReferral are not written, so a copy
     * rebuilt from a Parcel has them null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxReferral);
        dest.writeInt(referralAmountPerUser);
        dest.writeString(currencyId);
        dest.writeString(currencySymbol);
        dest.writeString(referralCode);
        dest.writeString(tncLink);
    }

    /**
     * Reads the six values in the order writeToParcel wrote them.
     */
    public BookingReferModel(Parcel parcel) {
        maxReferral = parcel.readInt();
        referralAmountPerUser = parcel.readInt();
        currencyId = parcel.readString();
        currencySymbol = parcel.readString();
        referralCode = parcel.readString();
        tncLink = parcel.readString();
    }

    public BookingReferModel() {
    }
}
