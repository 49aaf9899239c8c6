/*
 * Config for the rewards header widget, which adds a RewardsBannerInfo payload to the base
 * referral fields under the type "rewards_header". The payload follows the base fields in the
 * parcel, and the Parcel constructor reads it in that same order for CREATOR.
 */
package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.referral.milestone.model.RewardsBannerInfo;

public class RewardsHeaderConfig extends BaseReferralWidgetConfig {

    /**
     * Has no setter and no SerializedName; it is set only by Gson through its field name or by the
     * Parcel constructor.
     */
    private RewardsBannerInfo data;

    public RewardsBannerInfo getData() {
        return data;
    }

    @Override
    public String getType() {
        return "rewards_header";
    }

    @Override
    public int getTypeInt() {
        return 140;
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
     * With only this constructor declared, Gson cannot call a no-argument constructor and creates
     * instances without running one.
     */
    public RewardsHeaderConfig(Parcel in) {
        super(in);
        data = in.readParcelable(RewardsBannerInfo.class.getClassLoader());
    }

    public static final Parcelable.Creator<RewardsHeaderConfig> CREATOR =
            new Parcelable.Creator<RewardsHeaderConfig>() {
                @Override
                public RewardsHeaderConfig createFromParcel(Parcel source) {
                    return new RewardsHeaderConfig(source);
                }

                @Override
                public RewardsHeaderConfig[] newArray(int size) {
                    return new RewardsHeaderConfig[size];
                }
            };
}
