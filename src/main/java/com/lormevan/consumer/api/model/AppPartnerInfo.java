/*
 * Holds a partner key and an access hash parsed from JSON, plus a timestamp, and can be passed
 * through a Parcel.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class AppPartnerInfo extends BaseModel implements Parcelable {

    @SerializedName("partner_key")
    public String partner;

    @SerializedName("access_hash")
    public String hash;

    public long timestamp;

    public AppPartnerInfo() {
    }

    /**
     * Only partner is read here and written by writeToParcel. After a parcel round trip, hash
     * comes back null and timestamp comes back 0.
     */
    public AppPartnerInfo(Parcel in) {
        partner = in.readString();
    }

    public static final Creator<AppPartnerInfo> CREATOR = new Creator<AppPartnerInfo>() {
        @Override
        public AppPartnerInfo createFromParcel(Parcel in) {
            return new AppPartnerInfo(in);
        }

        @Override
        public AppPartnerInfo[] newArray(int size) {
            return new AppPartnerInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(partner);
    }
}
