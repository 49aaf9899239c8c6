/*
 * Holds a GST record (name, address, GSTIN, contact, email) as public strings and makes it
 * Parcelable so it can be passed in a Bundle or Intent. writeToParcel and the Parcel constructor
 * move the five fields in one fixed order.
 */
package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class GstDetails extends BaseModel implements Parcelable {

    public String name;
    public String address;
    public String gstin;
    public String contact;
    public String email;

    public GstDetails() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order written here must match the reads in GstDetails(Parcel). All five values are
        // strings, so swapping two lines would swap fields without any error.
        dest.writeString(this.name);
        dest.writeString(this.address);
        dest.writeString(this.gstin);
        dest.writeString(this.contact);
        dest.writeString(this.email);
    }

    public GstDetails(Parcel in) {
        this.name = in.readString();
        this.address = in.readString();
        this.gstin = in.readString();
        this.contact = in.readString();
        this.email = in.readString();
    }

    public static final Parcelable.Creator<GstDetails> CREATOR = new Parcelable.Creator<GstDetails>() {
        @Override
        public GstDetails createFromParcel(Parcel source) {
            return new GstDetails(source);
        }

        @Override
        public GstDetails[] newArray(int size) {
            return new GstDetails[size];
        }
    };
}
