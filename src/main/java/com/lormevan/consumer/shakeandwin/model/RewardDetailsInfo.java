package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;

import com.google.gson.annotations.SerializedName;

/**
 * What the reward details popup shows of one won reward.
 */
public class RewardDetailsInfo implements Parcelable {

    @SerializedName("popup_title")
    private String popupTitle;
    @SerializedName("popup_date")
    private String popupDate;
    @SerializedName("img_url")
    private String imgUrl;
    @SerializedName("bg_img_url")
    private String bgImgUrl;
    @SerializedName("label")
    private String label;
    @SerializedName("reward_value")
    private String rewardValue;
    @SerializedName("description")
    private String description;
    @SerializedName("popup_cta")
    private IconLabelCta popupCta;
    @SerializedName("popup_main_cta")
    private ReferralCtaModel popupMainCta;
    @SerializedName("popup_secondary_cta")
    private IconLabelCta popupSecondaryCta;
    @SerializedName("popup_share_app_action")
    private ShareAppsWidgetsConfig popupShareAppAction;

    public RewardDetailsInfo() {
    }

    public RewardDetailsInfo(String popupTitle, String popupDate, String imgUrl, String bgImgUrl, String label, String rewardValue, String description, IconLabelCta popupCta, ReferralCtaModel popupMainCta, IconLabelCta popupSecondaryCta, ShareAppsWidgetsConfig popupShareAppAction) {
        this.popupTitle = popupTitle;
        this.popupDate = popupDate;
        this.imgUrl = imgUrl;
        this.bgImgUrl = bgImgUrl;
        this.label = label;
        this.rewardValue = rewardValue;
        this.description = description;
        this.popupCta = popupCta;
        this.popupMainCta = popupMainCta;
        this.popupSecondaryCta = popupSecondaryCta;
        this.popupShareAppAction = popupShareAppAction;
    }

    protected RewardDetailsInfo(Parcel in) {
        popupTitle = in.readString();
        popupDate = in.readString();
        imgUrl = in.readString();
        bgImgUrl = in.readString();
        label = in.readString();
        rewardValue = in.readString();
        description = in.readString();
        popupCta = in.readParcelable(IconLabelCta.class.getClassLoader());
        popupMainCta = in.readParcelable(ReferralCtaModel.class.getClassLoader());
        popupSecondaryCta = in.readParcelable(IconLabelCta.class.getClassLoader());
        popupShareAppAction = in.readParcelable(ShareAppsWidgetsConfig.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(popupTitle);
        dest.writeString(popupDate);
        dest.writeString(imgUrl);
        dest.writeString(bgImgUrl);
        dest.writeString(label);
        dest.writeString(rewardValue);
        dest.writeString(description);
        dest.writeParcelable(popupCta, flags);
        dest.writeParcelable(popupMainCta, flags);
        dest.writeParcelable(popupSecondaryCta, flags);
        dest.writeParcelable(popupShareAppAction, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getPopupDate() {
        return popupDate;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public String getDescription() {
        return description;
    }

    public IconLabelCta getPopupCta() {
        return popupCta;
    }

    public ReferralCtaModel getPopupMainCta() {
        return popupMainCta;
    }

    public IconLabelCta getPopupSecondaryCta() {
        return popupSecondaryCta;
    }

    public ShareAppsWidgetsConfig getPopupShareAppAction() {
        return popupShareAppAction;
    }

    public static final Creator<RewardDetailsInfo> CREATOR = new Creator<RewardDetailsInfo>() {
        @Override
        public RewardDetailsInfo createFromParcel(Parcel in) {
            return new RewardDetailsInfo(in);
        }

        @Override
        public RewardDetailsInfo[] newArray(int size) {
            return new RewardDetailsInfo[size];
        }
    };
}
