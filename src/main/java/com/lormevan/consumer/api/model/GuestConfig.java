package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.HashMap;

/** The guests of one room: adults and children, the booked room's id, and counts by guest key. */
public class GuestConfig extends BaseModel implements Parcelable {

    public static final Creator<GuestConfig> CREATOR = new Creator<GuestConfig>() {
        @Override
        public GuestConfig createFromParcel(Parcel in) {
            return new GuestConfig(in);
        }

        @Override
        public GuestConfig[] newArray(int size) {
            return new GuestConfig[size];
        }
    };

    @SerializedName("adults")
    public int adults;
    @SerializedName("children")
    public int children;
    @SerializedName("id")
    public int id;
    @SerializedName("guest_key_count")
    public HashMap<String, Integer> guestKeyCount;

    public GuestConfig(int adults, int children) {
        this.adults = adults;
        this.children = children;
    }

    protected GuestConfig(Parcel in) {
        adults = in.readInt();
        children = in.readInt();
        id = in.readInt();
        guestKeyCount = (HashMap<String, Integer>) in.readSerializable();
    }

    /** Sets the count of one guest category of the dynamic guest picker. */
    public void updateGuest(String key, int count) {
        if (guestKeyCount == null) {
            guestKeyCount = new HashMap<>();
        }
        guestKeyCount.put(key, count);
    }

    public GuestConfig copy() {
        GuestConfig copy = new GuestConfig(adults, children);
        copy.id = id;
        copy.guestKeyCount = guestKeyCount == null ? null : new HashMap<>(guestKeyCount);
        return copy;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof GuestConfig)) {
            return false;
        }
        GuestConfig other = (GuestConfig) o;
        return adults == other.adults && children == other.children;
    }

    @Override
    public int hashCode() {
        return 31 * adults + children;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adults);
        dest.writeInt(children);
        dest.writeInt(id);
        dest.writeSerializable(guestKeyCount);
    }
}
