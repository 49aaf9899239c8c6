/*
 * Carries the manager name mapped from manager_name and passes it through a Parcel as one string.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class ApproverInfo extends BaseModel implements Parcelable {

    @SerializedName("manager_name")
    public String managerName;

    /**
     * Only this Parcel constructor is declared, so other code cannot create an instance with a
     * no-argument constructor.
     */
    public ApproverInfo(Parcel in) {
        managerName = in.readString();
    }

    public static final Creator<ApproverInfo> CREATOR = new Creator<ApproverInfo>() {
        @Override
        public ApproverInfo createFromParcel(Parcel in) {
            return new ApproverInfo(in);
        }

        @Override
        public ApproverInfo[] newArray(int size) {
            return new ApproverInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(managerName);
    }
}
