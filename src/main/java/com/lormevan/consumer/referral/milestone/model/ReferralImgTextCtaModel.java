package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * An icon, a label and a call to action.
 */
public class ReferralImgTextCtaModel implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("label_color")
    private String labelColor;
    @SerializedName("icon_link")
    private String iconLink;
    @SerializedName("cta")
    private ReferralCtaModel cta;

    public ReferralImgTextCtaModel() {
    }

    protected ReferralImgTextCtaModel(Parcel in) {
        label = in.readString();
        labelColor = in.readString();
        iconLink = in.readString();
        cta = in.readParcelable(ReferralCtaModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(labelColor);
        dest.writeString(iconLink);
        dest.writeParcelable(cta, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getIconLink() {
        return iconLink;
    }

    public ReferralCtaModel getCta() {
        return cta;
    }

    public static final Creator<ReferralImgTextCtaModel> CREATOR = new Creator<ReferralImgTextCtaModel>() {
        @Override
        public ReferralImgTextCtaModel createFromParcel(Parcel in) {
            return new ReferralImgTextCtaModel(in);
        }

        @Override
        public ReferralImgTextCtaModel[] newArray(int size) {
            return new ReferralImgTextCtaModel[size];
        }
    };
}
