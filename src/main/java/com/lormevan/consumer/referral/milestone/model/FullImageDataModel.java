package com.lormevan.consumer.referral.milestone.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * A full-width image of a referral widget; aspectRatio is width over height, 0 when unknown.
 */
public class FullImageDataModel implements Parcelable {

    @SerializedName("url")
    private String url;
    @SerializedName("aspect_ratio")
    private float aspectRatio;

    public FullImageDataModel() {
    }

    protected FullImageDataModel(Parcel in) {
        url = in.readString();
        aspectRatio = in.readFloat();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeFloat(aspectRatio);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public float getAspectRatio() {
        return aspectRatio;
    }

    public static final Creator<FullImageDataModel> CREATOR = new Creator<FullImageDataModel>() {
        @Override
        public FullImageDataModel createFromParcel(Parcel in) {
            return new FullImageDataModel(in);
        }

        @Override
        public FullImageDataModel[] newArray(int size) {
            return new FullImageDataModel[size];
        }
    };
}
