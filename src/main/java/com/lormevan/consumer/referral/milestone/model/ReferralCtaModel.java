package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A referral call to action: its label and the deep link that it opens.
 */
public class ReferralCtaModel implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("deeplink")
    private String deepLink;

    public ReferralCtaModel() {
    }

    protected ReferralCtaModel(Parcel in) {
        label = in.readString();
        deepLink = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(deepLink);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public static final Creator<ReferralCtaModel> CREATOR = new Creator<ReferralCtaModel>() {
        @Override
        public ReferralCtaModel createFromParcel(Parcel in) {
            return new ReferralCtaModel(in);
        }

        @Override
        public ReferralCtaModel[] newArray(int size) {
            return new ReferralCtaModel[size];
        }
    };
}
