/*
 * Carries two text fields, breakfast and food, and copies them through a Parcel in a fixed order.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class FoodMetaData extends BaseModel implements Parcelable {

    public String breakfast;
    public String food;

    /**
     * The order must mirror writeToParcel: breakfast is read first and food second. Reversing only
     * one side would swap the two values.
     */
    public FoodMetaData(Parcel in) {
        breakfast = in.readString();
        food = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(breakfast);
        dest.writeString(food);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FoodMetaData> CREATOR = new Creator<FoodMetaData>() {
        @Override
        public FoodMetaData createFromParcel(Parcel in) {
            return new FoodMetaData(in);
        }

        @Override
        public FoodMetaData[] newArray(int size) {
            return new FoodMetaData[size];
        }
    };
}
