/*
 * Carries a single reason string, mapped from the JSON key reason. It passes through a Parcel by
 * writing and reading that one string.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class ApprovalInfo extends BaseModel implements Parcelable {

    @SerializedName("reason")
    public String reason;

    /**
     * Lets callers build an instance directly from a reason, besides the Parcel constructor.
     */
    public ApprovalInfo(String reason)
    {
        this.reason = reason;
    }

    public ApprovalInfo(Parcel in) {
        reason = in.readString();
    }

    public static final Creator<ApprovalInfo> CREATOR = new Creator<ApprovalInfo>() {
        @Override
        public ApprovalInfo createFromParcel(Parcel in) {
            return new ApprovalInfo(in);
        }

        @Override
        public ApprovalInfo[] newArray(int size) {
            return new ApprovalInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
    }
}
