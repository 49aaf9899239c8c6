package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;

/**
 * A cancellation policy shown as a tree of time slabs ("tree_display").
 */
public final class PolicyItemCancellation extends PolicyItems {
    public PolicyItemCancellation() {
        super(PolicyItemType.TREE_DISPLAY, null);
    }

    private PolicyItemCancellation(Parcel in) {
        this();
    }

    @Override
    public String getType() {
        return PolicyItemType.TREE_DISPLAY;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PolicyItemCancellation> CREATOR = new Creator<PolicyItemCancellation>() {
        @Override
        public PolicyItemCancellation createFromParcel(Parcel in) {
            return new PolicyItemCancellation(in);
        }

        @Override
        public PolicyItemCancellation[] newArray(int size) {
            return new PolicyItemCancellation[size];
        }
    };
}
