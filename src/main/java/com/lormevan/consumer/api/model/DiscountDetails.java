/*
 * Holds discount figures from JSON: a percentage, a default percentage and a maximum amount, all
 * as doubles. The values round-trip through a Parcel in the order discount, max, default, which
 * differs from the declaration order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class DiscountDetails extends BaseModel implements Parcelable {
    @SerializedName("discount_percentage")
    public double discountPercentage;

    @SerializedName("default_percentage")
    public double defaultPercentage;

    @SerializedName("max_amount")
    public double maxDiscount;

    /**
     * The read order must match writeToParcel: maxDiscount sits in the second position, not
     * defaultPercentage.
     */
    public DiscountDetails(Parcel in) {
        this.discountPercentage = in.readDouble();
        this.maxDiscount = in.readDouble();
        this.defaultPercentage = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(this.discountPercentage);
        dest.writeDouble(this.maxDiscount);
        dest.writeDouble(this.defaultPercentage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DiscountDetails> CREATOR = new Creator<DiscountDetails>() {
        @Override
        public DiscountDetails createFromParcel(Parcel source) {
            return new DiscountDetails(source);
        }

        @Override
        public DiscountDetails[] newArray(int size) {
            return new DiscountDetails[size];
        }
    };

    /**
     * Lists the fields in declaration order, not in parcel order.
     */
    @Override
    public String toString() {
        return "DiscountDetails{" +
                "discountPercentage=" + discountPercentage +
                ", defaultPercentage=" + defaultPercentage +
                ", maxDiscount=" + maxDiscount +
                '}';
    }
}
