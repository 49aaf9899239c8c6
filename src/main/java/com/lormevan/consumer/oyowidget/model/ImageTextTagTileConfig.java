/*
 * Represents one tile of a horizontal image-and-tag list: title and subtitle text, a tag with its
 * text, text color and background color kept as strings, a background image URL and an action URL.
 * JSON keys such as "badgeText" and "itemBackground" map onto differently named fields, so
 * renaming an annotated field here does not change the JSON key it reads. All seven strings go
 * through a Parcel in the same fixed order.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImageTextTagTileConfig implements Parcelable {
    @SerializedName("text")
    private String title;
    @SerializedName("subText")
    private String subtitle;
    @SerializedName("badgeText")
    private String tagText;
    @SerializedName("badgeTextColor")
    private String tagTextColor;
    @SerializedName("badgeBackground")
    private String tagBgColor;
    @SerializedName("itemBackground")
    private String imageUrl;
    /**
     * Has no annotation, so it maps to the JSON key "actionUrl".
     */
    private String actionUrl;

    /**
     * Reads the seven strings in writeToParcel's order. Because all of them are strings, a
     * mismatch would silently swap values between fields instead of failing.
     */
    public ImageTextTagTileConfig(Parcel source) {
        title = source.readString();
        subtitle = source.readString();
        tagText = source.readString();
        tagTextColor = source.readString();
        tagBgColor = source.readString();
        imageUrl = source.readString();
        actionUrl = source.readString();
    }

    public static final Creator<ImageTextTagTileConfig> CREATOR = new Creator<ImageTextTagTileConfig>() {
        @Override
        public ImageTextTagTileConfig createFromParcel(Parcel in) {
            return new ImageTextTagTileConfig(in);
        }

        @Override
        public ImageTextTagTileConfig[] newArray(int size) {
            return new ImageTextTagTileConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(tagText);
        dest.writeString(tagTextColor);
        dest.writeString(tagBgColor);
        dest.writeString(imageUrl);
        dest.writeString(actionUrl);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTagText() {
        return tagText;
    }

    public String getTagTextColor() {
        return tagTextColor;
    }

    public String getTagBgColor() {
        return tagBgColor;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTagBgColor(String tagBgColor) {
        this.tagBgColor = tagBgColor;
    }

    public void setTagText(String tagText) {
        this.tagText = tagText;
    }

    public void setTagTextColor(String tagTextColor) {
        this.tagTextColor = tagTextColor;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
