package com.lormevan.consumer.referral.nudge.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.referral.phonebook.domain.responses.ReferralNudgeResponse;

/**
 * The home page's referral nudge widget (type 259): the referral response it shows, and the
 * display mode (ReferralNudgeDisplayMode) that the home presenter sets before showing it.
 */
public class HomeReferralNudgeConfig extends OyoWidgetConfig {

    @SerializedName("data")
    private ReferralNudgeResponse data;

    private String displayMode;

    public HomeReferralNudgeConfig() {
    }

    public HomeReferralNudgeConfig(Parcel in) {
        super(in);
        data = in.readParcelable(ReferralNudgeResponse.class.getClassLoader());
        displayMode = in.readString();
    }

    public ReferralNudgeResponse getData() {
        return data;
    }

    public String getDisplayMode() {
        return displayMode;
    }

    public void setDisplayMode(@ReferralNudgeDisplayMode String displayMode) {
        this.displayMode = displayMode;
    }

    @Override
    public String getType() {
        return "home_referral_nudge";
    }

    @Override
    public int getTypeInt() {
        return 259;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(data, flags);
        dest.writeString(displayMode);
    }

    public static final Parcelable.Creator<HomeReferralNudgeConfig> CREATOR = new Parcelable.Creator<HomeReferralNudgeConfig>() {
        @Override
        public HomeReferralNudgeConfig createFromParcel(Parcel in) {
            return new HomeReferralNudgeConfig(in);
        }

        @Override
        public HomeReferralNudgeConfig[] newArray(int size) {
            return new HomeReferralNudgeConfig[size];
        }
    };
}
