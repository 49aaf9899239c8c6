/*
 * Holds a two-part price, a slashed amount and a final amount, filled by Gson from slasher_amount
 * and final_amount and passed around as a Parcelable.
 */
package com.lormevan.consumer.foodMenu.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class Pricing extends BaseModel implements Parcelable {
    @SerializedName("slasher_amount")
    private double slasherAmount;
    @SerializedName("final_amount")
    private double finalAmount;

    /**
     * Reads slasherAmount before finalAmount, the order writeToParcel uses. Both are doubles, so
     * swapping the order on one side would silently swap the values rather than fail.
     */
    public Pricing(Parcel in) {
        slasherAmount = in.readDouble();
        finalAmount = in.readDouble();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(slasherAmount);
        dest.writeDouble(finalAmount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Pricing> CREATOR = new Creator<Pricing>() {
        @Override
        public Pricing createFromParcel(Parcel in) {
            return new Pricing(in);
        }

        @Override
        public Pricing[] newArray(int size) {
            return new Pricing[size];
        }
    };

    public double getFinalAmount() {
        return finalAmount;
    }

    public double getSlasherAmount() {
        return slasherAmount;
    }
}
