package com.lormevan.consumer.social_login.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The country of a phone field of the profile form: its dial code and ISO code. */
public class MetaDataUserDetailFields implements Parcelable {
    @SerializedName("country_code")
    public final String countryCode;

    @SerializedName("country_iso_code")
    public final String countryIsoCode;

    public MetaDataUserDetailFields(String countryCode, String countryIsoCode) {
        this.countryCode = countryCode;
        this.countryIsoCode = countryIsoCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(countryCode);
        dest.writeString(countryIsoCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<MetaDataUserDetailFields> CREATOR = new Creator<MetaDataUserDetailFields>() {
        @Override
        public MetaDataUserDetailFields createFromParcel(Parcel in) {
            return new MetaDataUserDetailFields(in.readString(), in.readString());
        }

        @Override
        public MetaDataUserDetailFields[] newArray(int size) {
            return new MetaDataUserDetailFields[size];
        }
    };
}
