package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One choice under a call to action (e.g. a contest of the rewards page): its label and the tag sent back when it is picked.
 */
public class CtaOption implements Parcelable {

    @SerializedName("label")
    private String label;
    @SerializedName("tag")
    private String tag;

    public CtaOption() {
    }

    protected CtaOption(Parcel in) {
        label = in.readString();
        tag = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(label);
        dest.writeString(tag);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getLabel() {
        return label;
    }

    public String getTag() {
        return tag;
    }

    public static final Creator<CtaOption> CREATOR = new Creator<CtaOption>() {
        @Override
        public CtaOption createFromParcel(Parcel in) {
            return new CtaOption(in);
        }

        @Override
        public CtaOption[] newArray(int size) {
            return new CtaOption[size];
        }
    };
}
