/*
 * Holds a referral code that Gson maps to and from the JSON key code, and that travels through a
 * Parcel as a single string.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class SignupReferral extends BaseModel implements Parcelable {

    @SerializedName("code")
    public String referralCode;

    public SignupReferral() {
    }

    /**
     * Reads back the one string written by writeToParcel; CREATOR calls this when the object is
     * rebuilt from a Parcel, and a null code stays null.
     */
    public SignupReferral(Parcel source) {
        this.referralCode = source.readString();
    }

    public static final Parcelable.Creator<SignupReferral> CREATOR = new Parcelable.Creator<SignupReferral>() {
        @Override
        public SignupReferral createFromParcel(Parcel source) {
            return new SignupReferral(source);
        }

        @Override
        public SignupReferral[] newArray(int size) {
            return new SignupReferral[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.referralCode);
    }
}
