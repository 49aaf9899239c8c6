package com.lormevan.consumer.oyowizard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/** A membership benefit that the wizard referral page lists: its label, the benefit, and the membership's type and theme. */
public class ReferralBenefits extends BaseModel implements Parcelable {
    public static final Creator<ReferralBenefits> CREATOR = new Creator<ReferralBenefits>() {
        @Override
        public ReferralBenefits createFromParcel(Parcel in) {
            return new ReferralBenefits(in);
        }

        @Override
        public ReferralBenefits[] newArray(int size) {
            return new ReferralBenefits[size];
        }
    };

    private String text;
    private String benefit;
    @SerializedName("membership_type")
    private String membershipType;
    @SerializedName("membership_theme")
    private String membershipTheme;

    public ReferralBenefits(Parcel in) {
        text = in.readString();
        benefit = in.readString();
        membershipType = in.readString();
        membershipTheme = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        dest.writeString(benefit);
        dest.writeString(membershipType);
        dest.writeString(membershipTheme);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getText() {
        return text;
    }

    public String getBenefit() {
        return benefit;
    }

    public String getMembershipType() {
        return membershipType;
    }

    public String getMembershipTheme() {
        return membershipTheme;
    }
}
