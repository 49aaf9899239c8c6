/*
 * Models a shortlist with its creator, city, coordinates, share id and item count, filled from
 * JSON through the SerializedName keys and passed between components as a Parcelable.
 * writeToParcel and the Parcel constructor walk the same twelve fields in the same order, so any
 * new field must go at the same position in both. hasLocationData tells callers whether either a
 * city name or a coordinate pair with both values nonzero is present.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class Shortlist extends BaseModel implements Parcelable {

    public int id;

    @SerializedName("city_id")
    public int cityId;

    @SerializedName("shared_shortlist_id")
    public String shareId;

    public String name;

    public String description;

    public double lat;

    public double lng;

    public String link;

    public boolean othersList;

    @SerializedName("creator")
    public String creatorName;

    public String city;

    @SerializedName("shortlist_count")
    public int count;

    public Shortlist() {
    }

    public static final Creator<Shortlist> CREATOR = new Creator<Shortlist>() {
        public Shortlist createFromParcel(Parcel source) {
            return new Shortlist(source);
        }

        public Shortlist[] newArray(int size) {
            return new Shortlist[size];
        }
    };

    public Shortlist(Parcel in) {
        this.id = in.readInt();
        this.cityId = in.readInt();
        this.shareId = in.readString();
        this.name = in.readString();
        this.description = in.readString();
        this.lat = in.readDouble();
        this.lng = in.readDouble();
        this.link = in.readString();
        // The boolean travels as one byte, written as 1 or 0, and any nonzero byte reads back as
        // true.
        this.othersList = in.readByte() != 0;
        this.creatorName = in.readString();
        this.city = in.readString();
        this.count = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeInt(this.cityId);
        dest.writeString(this.shareId);
        dest.writeString(this.name);
        dest.writeString(this.description);
        dest.writeDouble(this.lat);
        dest.writeDouble(this.lng);
        dest.writeString(this.link);
        dest.writeByte(this.othersList ? (byte) 1 : (byte) 0);
        dest.writeString(this.creatorName);
        dest.writeString(this.city);
        dest.writeInt(this.count);
    }

    /**
     * True when city is non-empty, or when both coordinates are nonzero. For example, city null
     * with lat 12.9 and lng 0 gives false, because a zero on either axis fails the coordinate
     * test.
     */
    public boolean hasLocationData() {
        return !TextUtils.isEmpty(city) || (lat != 0 && lng != 0);
    }
}
