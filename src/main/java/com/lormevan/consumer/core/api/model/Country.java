/*
 * Country record of name, dialing code and ISO code, filled from JSON by field mapping, copied by
 * a copy constructor, moved through a Parcel in name, code, ISO order, and sorted by name.
 */
package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.DataMarker;
import com.google.gson.annotations.SerializedName;

/**
 * Model class to handle country details
 */
@SuppressWarnings({"unused", "DefaultAnnotationParam"})
public class Country implements Parcelable, Comparable<Country> {

    public static final Creator<Country> CREATOR = new Creator<Country>() {
        @Override
        public Country createFromParcel(Parcel source) {
            return new Country(source);
        }

        @Override
        public Country[] newArray(int size) {
            return new Country[size];
        }
    };

    @SerializedName("country_name")
    @DataMarker
    private String countryName;

    @SerializedName("country_code")
    @DataMarker
    private String countryCode;

    @SerializedName("country_iso_code")
    @DataMarker
    private String countryIsoCode;

    // Copies the three values through the getters; a null country throws NullPointerException.
    public Country(Country country) {
        this.countryName = country.getCountryName();
        this.countryCode = country.getCountryCode();
        this.countryIsoCode = country.getCountryIsoCode();
    }

    public Country(final String countryName, final String countryCode, final String countryIso) {
        this.countryName = countryName;
        this.countryCode = countryCode;
        this.countryIsoCode = countryIso;
    }

    // Reads in the order writeToParcel writes: name, code, then ISO code.
    public Country(final Parcel in) {
        this.countryName = in.readString();
        this.countryCode = in.readString();
        this.countryIsoCode = in.readString();
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryIsoCode() {
        return countryIsoCode;
    }

    public String getCountryName() {
        return countryName;
    }

    // The setters let any of the three values change after construction; changing the name also
    // changes the sort order.
    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryIsoCode(String countryIsoCode) {
        this.countryIsoCode = countryIsoCode;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(this.countryName);
        dest.writeString(this.countryCode);
        dest.writeString(this.countryIsoCode);
    }

    @Override
    public int compareTo(Country o) {
        // Orders by countryName with String.compareTo, which is case-sensitive and compares UTF-16
        // code units, so "india" sorts after "Japan"; a null name on either side throws
        // NullPointerException.
        return this.countryName.compareTo(o.getCountryName());
    }
}
