/*
 * Carries the referral messages found under the JSON key share_info, so they can move between
 * Android components as a Parcelable. The parcel holds one nested value: writeToParcel writes it,
 * the Parcel constructor reads it, and CREATOR calls that constructor.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class RMShareInfo extends BaseModel implements Parcelable {

    @SerializedName("share_info")
    public ReferralMessages shareInfo;

    public RMShareInfo() {

    }

    /**
     * @see android.os.Parcelable.Creator
     */
    public RMShareInfo(Parcel in) {
        // ReferralMessages' class loader lets the nested value be unmarshalled. A null written by
        // writeParcelable reads back as null.
        this.shareInfo = in.readParcelable(ReferralMessages.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.shareInfo, flags);
    }

    // Creator
    public static final Parcelable.Creator<RMShareInfo> CREATOR = new Parcelable.Creator<RMShareInfo>() {
        public RMShareInfo createFromParcel(Parcel source) {
            return new RMShareInfo(source);
        }

        public RMShareInfo[] newArray(int size) {
            return new RMShareInfo[size];
        }
    };

}
