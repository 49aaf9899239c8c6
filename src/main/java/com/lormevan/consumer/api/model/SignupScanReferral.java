/*
 * Holds the content of a scanned code, which Gson maps to and from the JSON key deeplink and which
 * is parcelled as a single string.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class SignupScanReferral extends BaseModel implements Parcelable {

    @SerializedName("deeplink")
    public String scannedCode;

    public SignupScanReferral() {
    }

    /**
     * Mirrors writeToParcel by reading the only string in the Parcel; a null scannedCode stays
     * null after the round trip through CREATOR.
     */
    public SignupScanReferral(Parcel source) {
        this.scannedCode = source.readString();
    }

    public static final Parcelable.Creator<SignupScanReferral> CREATOR = new Parcelable.Creator<SignupScanReferral>() {
        @Override
        public SignupScanReferral createFromParcel(Parcel source) {
            return new SignupScanReferral(source);
        }

        @Override
        public SignupScanReferral[] newArray(int size) {
            return new SignupScanReferral[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.scannedCode);
    }
}
