package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;

import com.google.gson.annotations.SerializedName;

/**
 * Payload of the share-app widget: the inner heading, the boundary style and the share configs.
 */
public class ReferralShareAppData implements Parcelable {

    @SerializedName("header")
    private ReferralHeadingData referralHeadingData;
    @SerializedName("boundary_visibility")
    private String boundaryVisibility;
    @SerializedName("available_config")
    private ShareAppsWidgetsConfig availableConfig;
    @SerializedName("default_config")
    private ShareAppsWidgetsConfig defaultConfig;

    public ReferralShareAppData() {
    }

    protected ReferralShareAppData(Parcel in) {
        referralHeadingData = in.readParcelable(ReferralHeadingData.class.getClassLoader());
        boundaryVisibility = in.readString();
        availableConfig = in.readParcelable(ShareAppsWidgetsConfig.class.getClassLoader());
        defaultConfig = in.readParcelable(ShareAppsWidgetsConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(referralHeadingData, flags);
        dest.writeString(boundaryVisibility);
        dest.writeParcelable(availableConfig, flags);
        dest.writeParcelable(defaultConfig, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ReferralHeadingData getReferralHeadingData() {
        return referralHeadingData;
    }

    public String getBoundaryVisibility() {
        return boundaryVisibility;
    }

    public ShareAppsWidgetsConfig getAvailableConfig() {
        return availableConfig;
    }

    public ShareAppsWidgetsConfig getDefaultConfig() {
        return defaultConfig;
    }

    public static final Creator<ReferralShareAppData> CREATOR = new Creator<ReferralShareAppData>() {
        @Override
        public ReferralShareAppData createFromParcel(Parcel in) {
            return new ReferralShareAppData(in);
        }

        @Override
        public ReferralShareAppData[] newArray(int size) {
            return new ReferralShareAppData[size];
        }
    };
}
