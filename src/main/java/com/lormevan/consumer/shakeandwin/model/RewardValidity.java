/*
 * Holds a label with its text colour and background colour, mapped from JSON by Gson and parcelled
 * in the order label, bgColor, labelColor. ShakeWinRewardModel fills a field of this type from its
 * "state" key. The Parcel constructor and writeToParcel share one order, so a new field must go at
 * the same position in both.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class RewardValidity extends BaseModel implements Parcelable {
    @SerializedName("bg_color")
    private String bgColor;
    @SerializedName("label_color")
    private String labelColor;
    private String label;

    /**
     * There are no setters, so values come only from parsing or from this constructor.
     */
    public RewardValidity(Parcel in) {
        label = in.readString();
        bgColor = in.readString();
        labelColor = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(bgColor);
        dest.writeString(labelColor);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RewardValidity> CREATOR = new Creator<RewardValidity>() {
        @Override
        public RewardValidity createFromParcel(Parcel in) {
            return new RewardValidity(in);
        }

        @Override
        public RewardValidity[] newArray(int size) {
            return new RewardValidity[size];
        }
    };

    public String getBgColor() {
        return bgColor;
    }

    public String getLabel() {
        return label;
    }

    public String getLabelColor() {
        return labelColor;
    }
}
