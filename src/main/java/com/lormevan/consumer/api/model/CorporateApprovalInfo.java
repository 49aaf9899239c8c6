/*
 * Holds one approval reason, read from the JSON key reason or passed to the constructor, and
 * parcels it between Android components.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class CorporateApprovalInfo extends BaseModel implements Parcelable {

    @SerializedName("reason")
    public String reason;

    public CorporateApprovalInfo() {
    }

    public CorporateApprovalInfo(String reason) {
        this.reason = reason;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
    }

    /**
     * Reads back the single string that writeToParcel writes; adding a field means updating both
     * methods in the same order.
     */
    public CorporateApprovalInfo(Parcel in) {
        reason = in.readString();
    }

    public static final Creator<CorporateApprovalInfo> CREATOR = new Creator<CorporateApprovalInfo>() {
        @Override
        public CorporateApprovalInfo createFromParcel(Parcel in) {
            return new CorporateApprovalInfo(in);
        }

        @Override
        public CorporateApprovalInfo[] newArray(int size) {
            return new CorporateApprovalInfo[size];
        }
    };
}
