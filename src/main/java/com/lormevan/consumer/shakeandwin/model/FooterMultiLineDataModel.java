/*
 * Describes a footer row: an optional nested heading, a label, a reward value and a reward label
 * each with its own colour, a background colour and an image URL. Gson fills it from the JSON
 * keys, and the Parcelable methods carry it between screens. The nested FooterHeadingDataModel
 * travels inside the same parcel. The constructor that takes a Parcel must read in the same order
 * writeToParcel writes, with the heading first and imageUrl last.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class FooterMultiLineDataModel extends BaseModel implements Parcelable {


    /**
     * heading has no SerializedName, so under Gson's default naming it comes from the key
     * "heading". Its own fields then use the keys declared in FooterHeadingDataModel.
     */
    private FooterHeadingDataModel heading;
    @SerializedName("label")
    private String label;
    @SerializedName("label_color")
    private String labelColor;
    @SerializedName("bg_color")
    private String bgColor;
    @SerializedName("reward_value")
    private String rewardValue;
    @SerializedName("reward_value_color")
    private String rewardValueColor;
    @SerializedName("reward_label")
    private String rewardLabel;
    @SerializedName("reward_label_color")
    private String rewardLabelColor;
    @SerializedName("img_url")
    private String imageUrl;


    public FooterMultiLineDataModel(Parcel in) {
        // readValue returns what writeValue stored, including null when there is no heading. The
        // FooterHeadingDataModel class loader lets the parcel resolve that class's CREATOR. If the
        // stored value is some other type, the cast throws ClassCastException.
        heading = (FooterHeadingDataModel) in.readValue(FooterHeadingDataModel.class.getClassLoader());
        label = in.readString();
        labelColor = in.readString();
        bgColor = in.readString();
        rewardValue = in.readString();
        rewardValueColor = in.readString();
        rewardLabel = in.readString();
        rewardLabelColor = in.readString();
        imageUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags the value with its type before the data, so a null heading is also
        // handled. Because this is written first, the matching readValue must also come first in
        // the constructor; otherwise every later string is read from the wrong position.
        dest.writeValue(heading);
        dest.writeString(label);
        dest.writeString(labelColor);
        dest.writeString(bgColor);
        dest.writeString(rewardValue);
        dest.writeString(rewardValueColor);
        dest.writeString(rewardLabel);
        dest.writeString(rewardLabelColor);
        dest.writeString(imageUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds each entry through the Parcel constructor; newArray only sizes an array of nulls
     * for the framework to fill.
     */
    public static final Creator<FooterMultiLineDataModel> CREATOR = new Creator<FooterMultiLineDataModel>() {
        @Override
        public FooterMultiLineDataModel createFromParcel(Parcel in) {
            return new FooterMultiLineDataModel(in);
        }

        @Override
        public FooterMultiLineDataModel[] newArray(int size) {
            return new FooterMultiLineDataModel[size];
        }
    };

    public String getBgColor() {
        return bgColor;
    }

    public FooterHeadingDataModel getHeading() {
        return heading;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getRewardLabel() {
        return rewardLabel;
    }

    public String getRewardLabelColor() {
        return rewardLabelColor;
    }

    public String getRewardValue() {
        return rewardValue;
    }

    public String getRewardValueColor() {
        return rewardValueColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setHeading(FooterHeadingDataModel heading) {
        this.heading = heading;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }

    public void setRewardLabel(String rewardLabel) {
        this.rewardLabel = rewardLabel;
    }

    public void setRewardLabelColor(String rewardLabelColor) {
        this.rewardLabelColor = rewardLabelColor;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
    }

    public void setRewardValueColor(String rewardValueColor) {
        this.rewardValueColor = rewardValueColor;
    }
}
