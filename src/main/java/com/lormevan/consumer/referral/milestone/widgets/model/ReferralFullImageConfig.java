package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.referral.milestone.model.FullImageDataModel;

/** Full-width image widget config of the phonebook page; a tap opens its deeplink. */
public class ReferralFullImageConfig extends BaseReferralWidgetConfig {

    @SerializedName("data")
    private FullImageDataModel fullImageDataModel;

    public FullImageDataModel getFullImageDataModel() {
        return fullImageDataModel;
    }

    @Override
    public String getType() {
        return "full_image";
    }

    @Override
    public int getTypeInt() {
        return 182;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeParcelable(fullImageDataModel, flags);
    }

    public ReferralFullImageConfig(Parcel in) {
        super(in);
        fullImageDataModel = in.readParcelable(FullImageDataModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralFullImageConfig> CREATOR =
            new Parcelable.Creator<ReferralFullImageConfig>() {
                @Override
                public ReferralFullImageConfig createFromParcel(Parcel source) {
                    return new ReferralFullImageConfig(source);
                }

                @Override
                public ReferralFullImageConfig[] newArray(int size) {
                    return new ReferralFullImageConfig[size];
                }
            };
}
