package com.lormevan.consumer.ui.dialog.faq.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One question of an FAQ list: the question, its answer and the code of its icon.
 */
public class FaqVm implements Parcelable {
    @SerializedName("title")
    public String title;
    @SerializedName("description")
    public String description;
    @SerializedName("icon_code")
    public String iconCode;

    public FaqVm() {
    }

    public FaqVm(Parcel in) {
        title = in.readString();
        description = in.readString();
        iconCode = in.readString();
    }

    public static final Creator<FaqVm> CREATOR = new Creator<FaqVm>() {
        @Override
        public FaqVm createFromParcel(Parcel in) {
            return new FaqVm(in);
        }

        @Override
        public FaqVm[] newArray(int size) {
            return new FaqVm[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(iconCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
