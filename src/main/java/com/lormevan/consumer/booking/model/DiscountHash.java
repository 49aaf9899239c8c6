/*
 * One discount entry with a type, a numeric amount, a title, display text and subtitle lines. Gson
 * reads it, and it is parceled in that field order. The Parcel constructor must read the five
 * values in the same order writeToParcel writes them.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class DiscountHash extends BaseModel implements Parcelable {

    /**
     * Groups three String constants. Fields declared in an annotation type are implicitly public,
     * static and final, so callers read them as DiscountHashType.COUPON_DISCOUNT and so on.
     */
    public @interface DiscountHashType {
        String COUPON_DISCOUNT = "coupon";
        String OYO_MONEY_DISCOUNT = "oyo_money";
        String WIZARD_DISCOUNT = "wizard";
    }

    /**
     * Gson still fills these private unannotated fields under their own names: "type", "amount",
     * "title" and "subtitle".
     */
    private String type;

    private double amount;

    private String title;

    @SerializedName("display_amount")
    private String displayAmount;

    private List<String> subtitle;

    public static final Creator<DiscountHash> CREATOR = new Creator<DiscountHash>() {
        @Override
        public DiscountHash createFromParcel(Parcel in) {
            return new DiscountHash(in);
        }

        @Override
        public DiscountHash[] newArray(int size) {
            return new DiscountHash[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeDouble(amount);
        dest.writeString(title);
        dest.writeString(displayAmount);
        // A null subtitle list is written as a marker, and createStringArrayList reads it back as
        // null.
        dest.writeStringList(subtitle);
    }

    public DiscountHash(Parcel parcel) {
        type = parcel.readString();
        amount = parcel.readDouble();
        title = parcel.readString();
        displayAmount = parcel.readString();
        subtitle = parcel.createStringArrayList();
    }

    /**
     * Empty constructor for Gson and for callers that fill the fields through the setters.
     */
    public DiscountHash() {

    }

    public double getAmount() {
        return amount;
    }

    public String getDisplayAmount() {
        return displayAmount;
    }

    public List<String> getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDisplayAmount(String displayAmount) {
        this.displayAmount = displayAmount;
    }

    public void setSubtitle(List<String> subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }
}
