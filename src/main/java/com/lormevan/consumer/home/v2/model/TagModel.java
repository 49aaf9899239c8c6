/*
 * Describes a tag's text, background color, icon code and text color, with Gson mapping snake_case
 * JSON keys onto the fields. Instances travel between Android components as a Parcelable, and
 * CREATOR rebuilds them through the Parcel constructor. That constructor must read text, bgColor,
 * iconCode and textColor in the same order writeToParcel writes them. equals and hashCode cover
 * all four fields and treat two nulls as equal.
 */
package com.lormevan.consumer.home.v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class TagModel implements Parcelable {

    private String text;

    @SerializedName("bg_color")
    private String bgColor;

    @SerializedName("icon_code")
    private int iconCode;

    @SerializedName("text_color")
    private String textColor;

    /**
     * Field order here mirrors writeToParcel; a mismatch would put strings in the wrong fields or
     * read the int from the wrong position.
     */
    public TagModel(Parcel in) {
        text = in.readString();
        bgColor = in.readString();
        iconCode = in.readInt();
        textColor = in.readString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TagModel tagModel = (TagModel) o;

        if (iconCode != tagModel.iconCode)
            return false;
        if (text != null ? !text.equals(tagModel.text) : tagModel.text != null) return false;
        if (bgColor != null ? !bgColor.equals(tagModel.bgColor) : tagModel.bgColor != null) return false;
        return textColor != null ? textColor.equals(tagModel.textColor) : tagModel.textColor == null;

    }

    /**
     * Example: with all three strings null and iconCode 5, result is 0, then 0, then 5, then 31 *
     * 5 + 0 = 155.
     */
    @Override
    public int hashCode() {
        int result = text != null ? text.hashCode() : 0;
        result = 31 * result + (bgColor != null ? bgColor.hashCode() : 0);
        result = 31 * result + iconCode;
        result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
        return result;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(text);
        parcel.writeString(bgColor);
        parcel.writeInt(iconCode);
        parcel.writeString(textColor);
    }

    /**
     * Returning 0 declares no special parcel contents such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TagModel> CREATOR = new Creator<TagModel>() {
        @Override
        public TagModel createFromParcel(Parcel in) {
            return new TagModel(in);
        }

        @Override
        public TagModel[] newArray(int size) {
            return new TagModel[size];
        }
    };

    public String getBgColor() {
        return bgColor;
    }

    public int getIconCode() {
        return iconCode;
    }

    public String getText() {
        return text;
    }

    public String getTextColor() {
        return textColor;
    }

    @Override
    public String toString() {
        return "TagModel{" +
            "text='" + text + '\'' +
            ", bgColor='" + bgColor + '\'' +
            ", iconCode=" + iconCode +
            ", textColor='" + textColor + '\'' +
            '}';
    }
}
