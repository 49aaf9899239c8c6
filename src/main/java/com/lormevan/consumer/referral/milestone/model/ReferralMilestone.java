package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One milestone of the referral milestone widget: its title (the friends to refer), the reward it
 * brings and whether the user has reached it.
 */
public class ReferralMilestone implements Parcelable {

    @SerializedName("title")
    private String title;
    @SerializedName("reward")
    private String reward;
    @SerializedName("achieved")
    private boolean achieved;

    public ReferralMilestone() {
    }

    protected ReferralMilestone(Parcel in) {
        title = in.readString();
        reward = in.readString();
        achieved = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(reward);
        dest.writeByte((byte) (achieved ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getReward() {
        return reward;
    }

    public boolean isAchieved() {
        return achieved;
    }

    public static final Creator<ReferralMilestone> CREATOR = new Creator<ReferralMilestone>() {
        @Override
        public ReferralMilestone createFromParcel(Parcel in) {
            return new ReferralMilestone(in);
        }

        @Override
        public ReferralMilestone[] newArray(int size) {
            return new ReferralMilestone[size];
        }
    };
}
