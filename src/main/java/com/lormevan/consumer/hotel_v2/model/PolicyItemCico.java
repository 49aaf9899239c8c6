package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;

/**
 * The check-in and check-out times policy ("checkin_checkout").
 */
public final class PolicyItemCico extends PolicyItems {
    public PolicyItemCico() {
        super(PolicyItemType.CICO, null);
    }

    private PolicyItemCico(Parcel in) {
        this();
    }

    @Override
    public String getType() {
        return PolicyItemType.CICO;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PolicyItemCico> CREATOR = new Creator<PolicyItemCico>() {
        @Override
        public PolicyItemCico createFromParcel(Parcel in) {
            return new PolicyItemCico(in);
        }

        @Override
        public PolicyItemCico[] newArray(int size) {
            return new PolicyItemCico[size];
        }
    };
}
