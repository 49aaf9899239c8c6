/*
 * Holds the text and colour settings for a footer heading: a label with its colour, an icon code
 * with its colour, and a background colour. Gson fills it from the snake_case JSON keys, and the
 * Parcelable methods carry it between Android components. The Parcel constructor reads the strings
 * in exactly the order writeToParcel writes them: label, labelColor, bgColor, iconCode,
 * iconCodeColor. That order differs from the declaration order, so any new field must be added at
 * the same position in both methods.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class FooterHeadingDataModel extends BaseModel implements Parcelable {

    @SerializedName("label_color")
    private String labelColor;
    @SerializedName("ic_code")
    private String iconCode;
    @SerializedName("ic_code_color")
    private String iconCodeColor;
    @SerializedName("bg_color")
    private String bgColor;
    /**
     * label has no SerializedName, so under Gson's default naming it is filled from the JSON key
     * "label"; renaming the field changes the key it reads.
     */
    private String label;

    /**
     * readString returns null wherever null was written, so a value missing from the JSON stays
     * null after a round trip instead of becoming an empty string.
     */
    public FooterHeadingDataModel(Parcel in) {
        label = in.readString();
        labelColor = in.readString();
        bgColor = in.readString();
        iconCode = in.readString();
        iconCodeColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(labelColor);
        dest.writeString(bgColor);
        dest.writeString(iconCode);
        dest.writeString(iconCodeColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds this static field by its name to rebuild instances from a parcel; it hands the
     * parcel to the constructor above.
     */
    public static final Creator<FooterHeadingDataModel> CREATOR = new Creator<FooterHeadingDataModel>() {
        @Override
        public FooterHeadingDataModel createFromParcel(Parcel in) {
            return new FooterHeadingDataModel(in);
        }

        @Override
        public FooterHeadingDataModel[] newArray(int size) {
            return new FooterHeadingDataModel[size];
        }
    };

    public String getBgColor() {
        return bgColor;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getIconCodeColor() {
        return iconCodeColor;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }

    public void setIconCode(String iconCode) {
        this.iconCode = iconCode;
    }

    public void setIconCodeColor(String iconCodeColor) {
        this.iconCodeColor = iconCodeColor;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLabelColor(String labelColor) {
        this.labelColor = labelColor;
    }
}
