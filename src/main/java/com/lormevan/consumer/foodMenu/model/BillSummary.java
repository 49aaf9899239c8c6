package com.lormevan.consumer.foodMenu.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One line of an opted meal's bill summary.
 */
public class BillSummary implements Parcelable {

    public BillSummary() {
    }

    protected BillSummary(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BillSummary> CREATOR = new Creator<BillSummary>() {
        @Override
        public BillSummary createFromParcel(Parcel in) {
            return new BillSummary(in);
        }

        @Override
        public BillSummary[] newArray(int size) {
            return new BillSummary[size];
        }
    };
}
