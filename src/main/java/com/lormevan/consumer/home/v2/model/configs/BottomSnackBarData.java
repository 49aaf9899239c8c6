package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The bottom bar's offer: its text, image and call to action, and the milliseconds it has left. */
public class BottomSnackBarData implements Parcelable {

    @SerializedName("description")
    private String description;

    @SerializedName("image_url")
    private String imageUrl;

    @SerializedName("cta")
    private ClickToActionModel cta;

    @SerializedName("remaining_expiry_time")
    private long remainingExpiryTime;

    public BottomSnackBarData(Parcel in) {
        description = in.readString();
        imageUrl = in.readString();
        cta = in.readParcelable(ClickToActionModel.class.getClassLoader());
        remainingExpiryTime = in.readLong();
    }

    public String getDescription() {
        return description;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public ClickToActionModel getCta() {
        return cta;
    }

    public long getRemainingExpiryTime() {
        return remainingExpiryTime;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(description);
        dest.writeString(imageUrl);
        dest.writeParcelable(cta, flags);
        dest.writeLong(remainingExpiryTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BottomSnackBarData> CREATOR = new Creator<BottomSnackBarData>() {
        @Override
        public BottomSnackBarData createFromParcel(Parcel in) {
            return new BottomSnackBarData(in);
        }

        @Override
        public BottomSnackBarData[] newArray(int size) {
            return new BottomSnackBarData[size];
        }
    };
}
