/*
 * Carries one flag, read from the JSON key show_banner, that tells whether a banner should be
 * shown, and parcels it as a single byte.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class CorporateDetailInfo extends BaseModel implements Parcelable {

    @SerializedName("show_banner")
    private boolean showBanner;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // true is written as byte 1 and false as 0, and the Parcel constructor treats any nonzero
        // byte as true.
        dest.writeByte((byte) (this.showBanner ? 1 : 0));
    }

    public CorporateDetailInfo(Parcel in) {
        this.showBanner = in.readByte() != 0;
    }

    public boolean shouldShowBanner() {
        return showBanner;
    }

    public static final Creator<CorporateDetailInfo> CREATOR = new Creator<CorporateDetailInfo>() {
        public CorporateDetailInfo createFromParcel(Parcel source) {
            return new CorporateDetailInfo(source);
        }

        public CorporateDetailInfo[] newArray(int size) {
            return new CorporateDetailInfo[size];
        }
    };

}
