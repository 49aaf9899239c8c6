/*
 * One meal line with a category code, a numeric amount and its display text. Gson fills it from
 * JSON, and it crosses components as a Parcelable.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class BookingMeal extends BaseModel implements Parcelable {

    @SerializedName("category_code")
    private String categoryCode;

    @SerializedName("display_amount")
    public String displayAmount;

    /**
     * With no annotation, Gson maps this field to the key "amount".
     */
    private double amount;

    public static final Creator<BookingMeal> CREATOR = new Creator<BookingMeal>() {
        @Override
        public BookingMeal createFromParcel(Parcel in) {
            return new BookingMeal(in);
        }

        @Override
        public BookingMeal[] newArray(int size) {
            return new BookingMeal[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Parcel order is categoryCode, amount, displayAmount, which is not the declaration order.
     * The Parcel constructor reads in the same order and must change together with this method.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryCode);
        dest.writeDouble(amount);
        dest.writeString(displayAmount);
    }

    public BookingMeal(Parcel parcel) {
        categoryCode = parcel.readString();
        amount = parcel.readDouble();
        displayAmount = parcel.readString();
    }

    /**
     * Empty constructor for Gson and for callers that use the setters.
     */
    public BookingMeal() {

    }

    public double getAmount() {
        return amount;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
