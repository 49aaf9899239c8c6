/*
 * Holds one row of a list widget: title, subtitle, image URL, action URL and an integer icon code,
 * mapped from the JSON keys "text", "subText", "image" and "icon". The actionUrl field has no
 * annotation and keeps its own name as its key. The Parcel constructor and writeToParcel move the
 * five values in the same order, and CREATOR lets lists of rows be rebuilt with
 * createTypedArrayList.
 */
package com.lormevan.consumer.oyowidget.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class IconTitleSubtitleViewConfig implements Parcelable {

    public static final Parcelable.Creator<IconTitleSubtitleViewConfig> CREATOR =
            new Parcelable.Creator<IconTitleSubtitleViewConfig>() {
                @Override
                public IconTitleSubtitleViewConfig createFromParcel(Parcel source) {
                    return new IconTitleSubtitleViewConfig(source);
                }

                @Override
                public IconTitleSubtitleViewConfig[] newArray(int size) {
                    return new IconTitleSubtitleViewConfig[size];
                }
            };

    @SerializedName("text")
    private String title;
    @SerializedName("subText")
    private String subtitle;
    @SerializedName("image")
    private String imageUrl;
    private String actionUrl;
    @SerializedName("icon")
    private int iconCode;

    /**
     * The order must match writeToParcel: four strings, then the int. A missing or extra read
     * shifts every later value.
     */
    public IconTitleSubtitleViewConfig(Parcel source) {
        title = source.readString();
        subtitle = source.readString();
        imageUrl = source.readString();
        actionUrl = source.readString();
        iconCode = source.readInt();
    }

    @Override
    public int describeContents() {
        // 0 means the row holds no file descriptors, which fits because every field is a string or
        // an int.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(subtitle);
        dest.writeString(imageUrl);
        dest.writeString(actionUrl);
        dest.writeInt(iconCode);
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getIconCode() {
        return iconCode;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setIconCode(int iconCode) {
        this.iconCode = iconCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
