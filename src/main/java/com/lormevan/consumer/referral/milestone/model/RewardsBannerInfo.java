package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * The rewards header banner: amount, title, subtitle, their colours and the background.
 */
public class RewardsBannerInfo implements Parcelable {

    @SerializedName("image")
    private String image;
    @SerializedName("amount")
    private String amount;
    @SerializedName("amount_text_color")
    private String amountTxtColor;
    @SerializedName("title")
    private String title;
    @SerializedName("title_text_color")
    private String titleTxtColor;
    @SerializedName("subtitle")
    private String subTitle;
    @SerializedName("subtitle_text_color")
    private String subTitleTxtColor;
    @SerializedName("bg_image")
    private String bgImage;
    @SerializedName("bg_start_color")
    private String bgStartColor;
    @SerializedName("bg_end_color")
    private String bgEndColor;
    @SerializedName("aspect_ratio")
    private String aspectRatio;

    public RewardsBannerInfo() {
    }

    protected RewardsBannerInfo(Parcel in) {
        image = in.readString();
        amount = in.readString();
        amountTxtColor = in.readString();
        title = in.readString();
        titleTxtColor = in.readString();
        subTitle = in.readString();
        subTitleTxtColor = in.readString();
        bgImage = in.readString();
        bgStartColor = in.readString();
        bgEndColor = in.readString();
        aspectRatio = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(image);
        dest.writeString(amount);
        dest.writeString(amountTxtColor);
        dest.writeString(title);
        dest.writeString(titleTxtColor);
        dest.writeString(subTitle);
        dest.writeString(subTitleTxtColor);
        dest.writeString(bgImage);
        dest.writeString(bgStartColor);
        dest.writeString(bgEndColor);
        dest.writeString(aspectRatio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getImage() {
        return image;
    }

    public String getAmount() {
        return amount;
    }

    public String getAmountTxtColor() {
        return amountTxtColor;
    }

    public String getTitle() {
        return title;
    }

    public String getTitleTxtColor() {
        return titleTxtColor;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getSubTitleTxtColor() {
        return subTitleTxtColor;
    }

    public String getBgImage() {
        return bgImage;
    }

    public String getBgStartColor() {
        return bgStartColor;
    }

    public String getBgEndColor() {
        return bgEndColor;
    }

    public String getAspectRatio() {
        return aspectRatio;
    }

    public static final Creator<RewardsBannerInfo> CREATOR = new Creator<RewardsBannerInfo>() {
        @Override
        public RewardsBannerInfo createFromParcel(Parcel in) {
            return new RewardsBannerInfo(in);
        }

        @Override
        public RewardsBannerInfo[] newArray(int size) {
            return new RewardsBannerInfo[size];
        }
    };
}
