/*
 * Pairs availability flags (RatingMeta) with rating contents (RatingData) and moves both through a
 * Parcel as nested Parcelables. writeToParcel writes meta and then data, and the Parcel
 * constructor reads them back in that same order. Swapping one side alone would hand each reader
 * the other type's bytes.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class RatingInfo implements Parcelable {

    public RatingMeta meta;

    public RatingData data;

    public RatingInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.meta, flags);
        dest.writeParcelable(this.data, flags);
    }

    /**
     * @see android.os.Parcelable.Creator
     */
    public RatingInfo(Parcel in) {
        // Each nested read uses its own class's loader so that type's CREATOR can be found.
        this.meta = in.readParcelable(RatingMeta.class.getClassLoader());
        this.data = in.readParcelable(RatingData.class.getClassLoader());
    }

    // Creator
    public static final Parcelable.Creator<RatingInfo> CREATOR = new Parcelable.Creator<RatingInfo>() {
        public RatingInfo createFromParcel(Parcel source) {
            return new RatingInfo(source);
        }

        public RatingInfo[] newArray(int size) {
            return new RatingInfo[size];
        }
    };

    @Override
    public String toString() {
        return "RatingInfo{"
                + "meta=" + meta
                + ", data=" + data
                + '}';
    }

}
