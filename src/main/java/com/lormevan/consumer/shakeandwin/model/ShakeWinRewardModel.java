/*
 * Describes a won reward and its popup: title, date, reward value, images, label, description, a
 * validity badge, a success flag, up to three actions and share-app settings. Gson fills it from
 * keys such as "state", "cta", "sec_cta", "share_app" and "main_cta", and the Parcelable methods
 * carry it between screens. writeToParcel and the Parcel constructor share one fixed order: eight
 * strings, then validity, the primary CTA, the success byte, the secondary CTA, the share config
 * and the main CTA. Any change to one must be made at the same position in the other.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.api.model.inviteandearn.ShareAppsWidgetsConfig;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.referral.milestone.model.ReferralCtaModel;

public class ShakeWinRewardModel extends BaseModel implements Parcelable {
    @SerializedName("bg_img_url")
    private String bgImgUrl;
    private String label;
    @SerializedName("reward_value")
    private String rewardValue;
    private String title;
    @SerializedName("img_url")
    private String imgUrl;
    /**
     * Filled from the JSON key "state", not "validity".
     */
    @SerializedName("state")
    private RewardValidity validity;
    /**
     * success is a primitive, so it is false whenever the JSON omits it.
     */
    private boolean success;
    @SerializedName("popup_date")
    private String popupDate;
    @SerializedName("popup_title")
    private String popupTitle;
    private String description;
    @SerializedName("cta")
    private IconLabelCta popupCta;
    @SerializedName("sec_cta")
    private IconLabelCta popupSecondaryCta;
    @SerializedName("share_app")
    private ShareAppsWidgetsConfig popupShareAppAction;
    @SerializedName("main_cta")
    private ReferralCtaModel popupMainCta;

    public ShakeWinRewardModel(Parcel in) {
        title = in.readString();
        popupDate = in.readString();
        rewardValue = in.readString();
        imgUrl = in.readString();
        bgImgUrl = in.readString();
        label = in.readString();
        popupTitle = in.readString();
        description = in.readString();
        // Each readParcelable reads a class name and then that object's own data, returning null
        // where null was written. Passing the nested type's class loader lets the framework find
        // that class.
        validity = in.readParcelable(RewardValidity.class.getClassLoader());
        popupCta = in.readParcelable(IconLabelCta.class.getClassLoader());
        // success travels as one byte, and any non-zero byte reads back as true.
        success= in.readByte() != 0;
        popupSecondaryCta = in.readParcelable(IconLabelCta.class.getClassLoader());
        popupShareAppAction = in.readParcelable(ShareAppsWidgetsConfig.class.getClassLoader());
        popupMainCta = in.readParcelable(ReferralCtaModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(popupDate);
        dest.writeString(rewardValue);
        dest.writeString(imgUrl);
        dest.writeString(bgImgUrl);
        dest.writeString(label);
        dest.writeString(popupTitle);
        dest.writeString(description);
        dest.writeParcelable(validity, flags);
        dest.writeParcelable(popupCta, flags);
        // The flag sits between popupCta and popupSecondaryCta. The constructor reads it at the
        // same point, so moving it here means moving it there too.
        dest.writeByte((byte) (success ? 1 : 0));
        dest.writeParcelable(popupSecondaryCta, flags);
        dest.writeParcelable(popupShareAppAction, flags);
        dest.writeParcelable(popupMainCta, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShakeWinRewardModel> CREATOR = new Creator<ShakeWinRewardModel>() {
        @Override
        public ShakeWinRewardModel createFromParcel(Parcel in) {
            return new ShakeWinRewardModel(in);
        }

        @Override
        public ShakeWinRewardModel[] newArray(int size) {
            return new ShakeWinRewardModel[size];
        }
    };

    public String getBgImgUrl() {
        return bgImgUrl;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLabel() {
        return label;
    }

    public IconLabelCta getPopupCta() {
        return popupCta;
    }

    public String getPopupDate() {
        return popupDate;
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

    public String getPopupTitle() {
        return popupTitle;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public String getTitle() {
        return title;
    }

    public RewardValidity getValidity() {
        return validity;
    }

    public boolean isSuccess() {
        return success;
    }
}
