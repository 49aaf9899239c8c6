/*
 * Holds the meal price list that Gson reads from the JSON meals field, and carries it through a
 * Parcel as a typed list of MealPricing. writeTypedList and createTypedArrayList pair up so the
 * list round-trips in order, and toString prints the list through its own toString.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ServicePricing extends BaseModel implements Parcelable {

    public static final Creator<ServicePricing> CREATOR = new Creator<ServicePricing>() {
        @Override
        public ServicePricing createFromParcel(Parcel in) {
            return new ServicePricing(in);
        }

        @Override
        public ServicePricing[] newArray(int size) {
            return new ServicePricing[size];
        }
    };

    @SerializedName("meals")
    private List<MealPricing> mealPricing;

    /**
     * A null list written by writeTypedList reads back as null here.
     */
    public ServicePricing(Parcel in) {
        mealPricing = in.createTypedArrayList(MealPricing.CREATOR);
    }

    public List<MealPricing> getMealPricing() {
        return mealPricing;
    }

    public void setMealPricing(List<MealPricing> mealPricing) {
        this.mealPricing = mealPricing;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(mealPricing);
    }

    @Override
    public String toString() {
        return "ServicePricing{" +
                "mealPricing=" + mealPricing +
                '}';
    }
}
