package com.lormevan.consumer.bookingconfirmation.model.widgets;

import android.os.Parcel;
import android.os.Parcelable;

/** The GST details that the guest enters for a booking's invoice: entity name, address, GSTIN, contact and email. */
public class UserGstnData implements Parcelable {
    public static final Parcelable.Creator<UserGstnData> CREATOR = new Parcelable.Creator<UserGstnData>() {
        @Override
        public UserGstnData createFromParcel(Parcel in) {
            return new UserGstnData(in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public UserGstnData[] newArray(int size) {
            return new UserGstnData[size];
        }
    };

    private final String name;
    private final String address;
    private final String gstin;
    private final String contact;
    private final String email;

    public UserGstnData(String name, String address, String gstin, String contact, String email) {
        this.name = name;
        this.address = address;
        this.gstin = gstin;
        this.contact = contact;
        this.email = email;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getGstin() {
        return gstin;
    }

    public String getContact() {
        return contact;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(gstin);
        dest.writeString(contact);
        dest.writeString(email);
    }
}
