/*
 * Groups three share messages (email, instant messaging and Facebook), which Gson fills from the
 * keys email, im and facebook, so they travel as one Parcelable. The email and Facebook entries
 * share the ShareMessage type, while im uses ImMessage. Each entry is written and read as a nested
 * Parcelable in the fixed order email, im, facebook.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class ReferralMessages extends BaseModel implements Parcelable {

    @SerializedName("email")
    public ShareMessage emailMessage;

    @SerializedName("im")
    public ImMessage imMessage;

    @SerializedName("facebook")
    public ShareMessage facebook;


    public ReferralMessages() {
    }

    /**
     * @see android.os.Parcelable.Creator
     */
    public ReferralMessages(Parcel in) {
        // The first and third reads both use ShareMessage's loader, so only their position decides
        // which value becomes email and which becomes facebook.
        this.emailMessage = in.readParcelable(ShareMessage.class.getClassLoader());
        this.imMessage = in.readParcelable(ImMessage.class.getClassLoader());
        this.facebook = in.readParcelable(ShareMessage.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(this.emailMessage, flags);
        dest.writeParcelable(this.imMessage, flags);
        dest.writeParcelable(this.facebook, flags);
    }

    // Creator
    public static final Parcelable.Creator<ReferralMessages> CREATOR = new Parcelable.Creator<ReferralMessages>() {
        public ReferralMessages createFromParcel(Parcel source) {
            return new ReferralMessages(source);
        }

        public ReferralMessages[] newArray(int size) {
            return new ReferralMessages[size];
        }
    };
}
