/*
 * Carries a manager name read from the JSON key manager_name and passes it between Android
 * components as a Parcelable.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class CorporateApproverInfo extends BaseModel implements Parcelable {

    @SerializedName("manager_name")
    public String managerName;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(managerName);
    }

    /**
     * This is the only declared constructor, so no constructor here builds an instance from plain
     * values. It reads back the single string that writeToParcel writes.
     */
    public CorporateApproverInfo(Parcel in) {
        managerName = in.readString();
    }

    public static final Creator<CorporateApproverInfo> CREATOR =
        new Creator<CorporateApproverInfo>() {
            @Override
            public CorporateApproverInfo createFromParcel(Parcel in) {
                return new CorporateApproverInfo(in);
            }

            @Override
            public CorporateApproverInfo[] newArray(int size) {
                return new CorporateApproverInfo[size];
            }
        };

    @Override
    public String toString() {
        return "CorporateApproverInfo{" +
            "managerName='" + managerName + '\'' +
            '}';
    }
}
