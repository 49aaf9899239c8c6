package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.referral.milestone.model.ReferralTextWidgetModel;

/** Text widget config: a label with an icon, under the base heading and deeplink. */
public class ReferralTextWidgetConfig extends BaseReferralWidgetConfig {

    @SerializedName("data")
    private ReferralTextWidgetModel textWidgetModel;

    public ReferralTextWidgetModel getTextWidgetModel() {
        return textWidgetModel;
    }

    @Override
    public String getType() {
        return "referral_text";
    }

    @Override
    public int getTypeInt() {
        return 156;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(textWidgetModel, flags);
    }

    public ReferralTextWidgetConfig(Parcel in) {
        super(in);
        textWidgetModel = in.readParcelable(ReferralTextWidgetModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralTextWidgetConfig> CREATOR =
            new Parcelable.Creator<ReferralTextWidgetConfig>() {
                @Override
                public ReferralTextWidgetConfig createFromParcel(Parcel source) {
                    return new ReferralTextWidgetConfig(source);
                }

                @Override
                public ReferralTextWidgetConfig[] newArray(int size) {
                    return new ReferralTextWidgetConfig[size];
                }
            };
}
