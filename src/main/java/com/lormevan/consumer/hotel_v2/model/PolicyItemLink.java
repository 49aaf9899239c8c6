package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A policy shown as a link ("link").
 */
public final class PolicyItemLink extends PolicyItems {
    @SerializedName("link_data")
    private List<LinkData> linkData;

    public PolicyItemLink() {
        super(PolicyItemType.LINK, null);
    }

    private PolicyItemLink(Parcel in) {
        this();
    }

    @Override
    public String getType() {
        return PolicyItemType.LINK;
    }

    public List<LinkData> getLinkData() {
        return linkData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PolicyItemLink> CREATOR = new Creator<PolicyItemLink>() {
        @Override
        public PolicyItemLink createFromParcel(Parcel in) {
            return new PolicyItemLink(in);
        }

        @Override
        public PolicyItemLink[] newArray(int size) {
            return new PolicyItemLink[size];
        }
    };
}
