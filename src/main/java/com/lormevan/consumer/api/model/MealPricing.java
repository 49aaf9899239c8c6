package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The price of one meal plan of a hotel service.
 */
public class MealPricing extends BaseModel implements Parcelable {
    public MealPricing() {
    }

    protected MealPricing(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MealPricing> CREATOR = new Creator<MealPricing>() {
        @Override
        public MealPricing createFromParcel(Parcel in) {
            return new MealPricing(in);
        }

        @Override
        public MealPricing[] newArray(int size) {
            return new MealPricing[size];
        }
    };
}
