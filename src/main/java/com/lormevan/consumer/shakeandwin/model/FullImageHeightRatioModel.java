/*
 * Carries an image URL and a deeplink, read from the "img_url" and "deeplink" JSON keys, and
 * passes them through a Parcel as two strings, imageUrl first. There are only getters, so values
 * come only from Gson or the Parcel constructor.
 */
package com.lormevan.consumer.shakeandwin.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

public class FullImageHeightRatioModel extends BaseModel implements Parcelable {

    @SerializedName("img_url")
    private String imageUrl;
    @SerializedName("deeplink")
    private String deeplinkUrl;

    /**
     * The reads must follow the order used in writeToParcel; swapping these two lines would
     * exchange the image URL and the link after a round trip.
     */
    public FullImageHeightRatioModel(Parcel in) {
        imageUrl = in.readString();
        deeplinkUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(deeplinkUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FullImageHeightRatioModel> CREATOR = new Creator<FullImageHeightRatioModel>() {
        @Override
        public FullImageHeightRatioModel createFromParcel(Parcel in) {
            return new FullImageHeightRatioModel(in);
        }

        @Override
        public FullImageHeightRatioModel[] newArray(int size) {
            return new FullImageHeightRatioModel[size];
        }
    };

    public String getDeeplinkUrl() {
        return this.deeplinkUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
