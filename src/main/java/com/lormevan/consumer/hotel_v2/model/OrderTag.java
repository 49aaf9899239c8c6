package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A tag of the order that a booking was made in, sent back when the booking is updated.
 */
public class OrderTag extends BaseModel implements Parcelable {

    public OrderTag() {
    }

    protected OrderTag(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderTag> CREATOR = new Creator<OrderTag>() {
        @Override
        public OrderTag createFromParcel(Parcel in) {
            return new OrderTag(in);
        }

        @Override
        public OrderTag[] newArray(int size) {
            return new OrderTag[size];
        }
    };
}
