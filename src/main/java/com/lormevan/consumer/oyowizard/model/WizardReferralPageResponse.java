package com.lormevan.consumer.oyowizard.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

/** The wizard referral page: its texts, the user's referral code, what sharing sends, the terms and the membership benefits. */
public class WizardReferralPageResponse extends BaseModel implements Parcelable {
    public static final Creator<WizardReferralPageResponse> CREATOR = new Creator<WizardReferralPageResponse>() {
        @Override
        public WizardReferralPageResponse createFromParcel(Parcel in) {
            return new WizardReferralPageResponse(in);
        }

        @Override
        public WizardReferralPageResponse[] newArray(int size) {
            return new WizardReferralPageResponse[size];
        }
    };

    private String title;
    private String subtitle;
    @SerializedName("membership_title")
    private String membershipTitle;
    @SerializedName("membership_benefit_title")
    private String membershipBenefitTitle;
    @SerializedName("referral_code")
    private String referralCode;
    @SerializedName("share_data")
    private WizardReferralShareModel wizardReferralShareModel;
    @SerializedName("tnc_url")
    private String tncUrl;
    @SerializedName("tnc_text")
    private String tncText;
    @SerializedName("other_benefits")
    private String otherBenefits;
    @SerializedName("primary_share_text")
    private String primaryShareText;
    @SerializedName("secondary_share_text")
    private String secondaryShareText;
    private List<ReferralBenefits> benefits;

    public WizardReferralPageResponse(Parcel in) {
        title = in.readString();
        subtitle = in.readString();
        membershipTitle = in.readString();
        membershipBenefitTitle = in.readString();
        referralCode = in.readString();
        wizardReferralShareModel = in.readParcelable(WizardReferralShareModel.class.getClassLoader());
        tncUrl = in.readString();
        tncText = in.readString();
        otherBenefits = in.readString();
        primaryShareText = in.readString();
        secondaryShareText = in.readString();
        benefits = in.createTypedArrayList(ReferralBenefits.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(membershipTitle);
        dest.writeString(membershipBenefitTitle);
        dest.writeString(referralCode);
        dest.writeParcelable(wizardReferralShareModel, flags);
        dest.writeString(tncUrl);
        dest.writeString(tncText);
        dest.writeString(otherBenefits);
        dest.writeString(primaryShareText);
        dest.writeString(secondaryShareText);
        dest.writeTypedList(benefits);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getMembershipTitle() {
        return membershipTitle;
    }

    public String getMembershipBenefitTitle() {
        return membershipBenefitTitle;
    }

    public String getReferralCode() {
        return referralCode;
    }

    public WizardReferralShareModel getWizardReferralShareModel() {
        return wizardReferralShareModel;
    }

    public String getTncUrl() {
        return tncUrl;
    }

    public String getTncText() {
        return tncText;
    }

    public String getOtherBenefits() {
        return otherBenefits;
    }

    public String getPrimaryShareText() {
        return primaryShareText;
    }

    public String getSecondaryShareText() {
        return secondaryShareText;
    }

    public List<ReferralBenefits> getBenefits() {
        return benefits;
    }
}
