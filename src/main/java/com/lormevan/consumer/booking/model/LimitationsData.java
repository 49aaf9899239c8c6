/*
 * Holds a list of Limitation entries together with the integer max_visible_count from JSON. It
 * parcels the count first and the list second.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class LimitationsData implements Parcelable {

    @SerializedName("max_visible_count")
    public int maxVisibleCount;

    public List<Limitation> data;

    public LimitationsData(Parcel in) {
        maxVisibleCount = in.readInt();
        // Limitation.CREATOR rebuilds each element. A null list written by writeTypedList reads
        // back as null, not as an empty list.
        data = in.createTypedArrayList(Limitation.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(maxVisibleCount);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<LimitationsData> CREATOR = new Creator<LimitationsData>() {
        @Override
        public LimitationsData createFromParcel(Parcel in) {
            return new LimitationsData(in);
        }

        @Override
        public LimitationsData[] newArray(int size) {
            return new LimitationsData[size];
        }
    };
}
