package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A clickable text row: label, its colour, an icon code and the boundary style.
 */
public class ReferralTextWidgetModel implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("label_color")
    private String labelColor;
    @SerializedName("icon_code")
    private String iconCode;
    @SerializedName("boundary_visibility")
    private String boundaryVisibility;

    public ReferralTextWidgetModel() {
    }

    protected ReferralTextWidgetModel(Parcel in) {
        label = in.readString();
        labelColor = in.readString();
        iconCode = in.readString();
        boundaryVisibility = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(labelColor);
        dest.writeString(iconCode);
        dest.writeString(boundaryVisibility);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }

    public String getIconCode() {
        return iconCode;
    }

    public String getBoundaryVisibility() {
        return boundaryVisibility;
    }

    public static final Creator<ReferralTextWidgetModel> CREATOR = new Creator<ReferralTextWidgetModel>() {
        @Override
        public ReferralTextWidgetModel createFromParcel(Parcel in) {
            return new ReferralTextWidgetModel(in);
        }

        @Override
        public ReferralTextWidgetModel[] newArray(int size) {
            return new ReferralTextWidgetModel[size];
        }
    };
}
