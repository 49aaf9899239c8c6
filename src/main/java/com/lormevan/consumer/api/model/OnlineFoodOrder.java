package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * The online food order service of a hotel (HotelService's online_food_order). The app reads
 * only whether a booking's hotel offers it, so it holds no fields.
 */
public class OnlineFoodOrder extends BaseModel implements Parcelable {

    public OnlineFoodOrder() {
    }

    public OnlineFoodOrder(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OnlineFoodOrder> CREATOR = new Creator<OnlineFoodOrder>() {
        @Override
        public OnlineFoodOrder createFromParcel(Parcel in) {
            return new OnlineFoodOrder(in);
        }

        @Override
        public OnlineFoodOrder[] newArray(int size) {
            return new OnlineFoodOrder[size];
        }
    };
}
