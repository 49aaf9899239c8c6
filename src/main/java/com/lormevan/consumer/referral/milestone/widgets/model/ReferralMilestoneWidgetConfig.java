/*
 * Config for the milestone referral widget, which pairs the base referral fields with an
 * AchievementDetails payload under the type "milestone_widget". The payload is parcelled last,
 * after the base fields. The Parcel constructor reads it in that order when CREATOR rebuilds the
 * object.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.referral.milestone.model.AchievementDetails;

public class ReferralMilestoneWidgetConfig extends BaseReferralWidgetConfig {

    /**
     * The class declares only a Parcel constructor, so Java adds no no-argument one and Gson must
     * create instances without running a constructor.
     */
    private AchievementDetails data;

    public AchievementDetails getData() {
        return data;
    }

    public void setData(AchievementDetails data) {
        this.data = data;
    }

    @Override
    public String getType() {
        return "milestone_widget";
    }

    @Override
    public int getTypeInt() {
        // A fixed integer paired with the type string; every config in this package returns a
        // different one.
        return 147;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
    }

    /**
     * super(in) consumes the base fields first, so the following readParcelable lands on the
     * payload written last by writeToParcel.
     */
    public ReferralMilestoneWidgetConfig(Parcel in) {
        super(in);
        data = in.readParcelable(AchievementDetails.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralMilestoneWidgetConfig> CREATOR =
            new Parcelable.Creator<ReferralMilestoneWidgetConfig>() {
                @Override
                public ReferralMilestoneWidgetConfig createFromParcel(Parcel source) {
                    return new ReferralMilestoneWidgetConfig(source);
                }

                @Override
                public ReferralMilestoneWidgetConfig[] newArray(int size) {
                    return new ReferralMilestoneWidgetConfig[size];
                }
            };
}
