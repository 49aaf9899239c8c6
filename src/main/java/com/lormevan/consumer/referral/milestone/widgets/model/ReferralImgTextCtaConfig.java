package com.lormevan.consumer.referral.milestone.widgets.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.referral.milestone.model.ReferralImgTextCtaModel;

/** Image, text and CTA widget config of the phonebook page. */
public class ReferralImgTextCtaConfig extends BaseReferralWidgetConfig {

    @SerializedName("data")
    private ReferralImgTextCtaModel data;

    public ReferralImgTextCtaModel getData() {
        return data;
    }

    @Override
    public String getType() {
        return "img_text_cta";
    }

    @Override
    public int getTypeInt() {
        return 159;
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

    public ReferralImgTextCtaConfig(Parcel in) {
        super(in);
        data = in.readParcelable(ReferralImgTextCtaModel.class.getClassLoader());
    }

    public static final Parcelable.Creator<ReferralImgTextCtaConfig> CREATOR =
            new Parcelable.Creator<ReferralImgTextCtaConfig>() {
                @Override
                public ReferralImgTextCtaConfig createFromParcel(Parcel source) {
                    return new ReferralImgTextCtaConfig(source);
                }

                @Override
                public ReferralImgTextCtaConfig[] newArray(int size) {
                    return new ReferralImgTextCtaConfig[size];
                }
            };
}
