package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A policy shown as a list of bullet points ("bullet_list").
 */
public final class PolicyItemBulletList extends PolicyItems {
    @SerializedName("bullet_list_data")
    private List<BulletListData> bulletListData;

    public PolicyItemBulletList() {
        super(PolicyItemType.BULLET_LIST, null);
    }

    private PolicyItemBulletList(Parcel in) {
        this();
    }

    @Override
    public String getType() {
        return PolicyItemType.BULLET_LIST;
    }

    public List<BulletListData> getBulletListData() {
        return bulletListData;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PolicyItemBulletList> CREATOR = new Creator<PolicyItemBulletList>() {
        @Override
        public PolicyItemBulletList createFromParcel(Parcel in) {
            return new PolicyItemBulletList(in);
        }

        @Override
        public PolicyItemBulletList[] newArray(int size) {
            return new PolicyItemBulletList[size];
        }
    };
}
