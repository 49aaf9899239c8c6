package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Heading of a referral widget: a title line and a subtitle line.
 */
public class ReferralHeadingData implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("subtitle")
    private String subtitle;

    public ReferralHeadingData() {
    }

    protected ReferralHeadingData(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public static final Creator<ReferralHeadingData> CREATOR = new Creator<ReferralHeadingData>() {
        @Override
        public ReferralHeadingData createFromParcel(Parcel in) {
            return new ReferralHeadingData(in);
        }

        @Override
        public ReferralHeadingData[] newArray(int size) {
            return new ReferralHeadingData[size];
        }
    };
}
