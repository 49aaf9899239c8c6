package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Payload of the referral milestone widget.
 */
public class AchievementDetails implements Parcelable {

    @SerializedName("header")
    private ReferralHeadingData referralHeadingData;
    @SerializedName("description")
    private MilestoneDescription description;
    @SerializedName("boundary_round_visibility")
    private String boundaryRoundVisibility;
    @SerializedName("data")
    private List<ReferralMilestone> data;

    public AchievementDetails() {
    }

    protected AchievementDetails(Parcel in) {
        referralHeadingData = in.readParcelable(ReferralHeadingData.class.getClassLoader());
        description = in.readParcelable(MilestoneDescription.class.getClassLoader());
        boundaryRoundVisibility = in.readString();
        data = in.createTypedArrayList(ReferralMilestone.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(referralHeadingData, flags);
        dest.writeParcelable(description, flags);
        dest.writeString(boundaryRoundVisibility);
        dest.writeTypedList(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ReferralHeadingData getReferralHeadingData() {
        return referralHeadingData;
    }

    public MilestoneDescription getDescription() {
        return description;
    }

    public String getBoundaryRoundVisibility() {
        return boundaryRoundVisibility;
    }

    /** The milestones: friends to refer and the reward at each, reached or not. */
    public List<ReferralMilestone> getData() {
        return data;
    }

    public static final Creator<AchievementDetails> CREATOR = new Creator<AchievementDetails>() {
        @Override
        public AchievementDetails createFromParcel(Parcel in) {
            return new AchievementDetails(in);
        }

        @Override
        public AchievementDetails[] newArray(int size) {
            return new AchievementDetails[size];
        }
    };
}
