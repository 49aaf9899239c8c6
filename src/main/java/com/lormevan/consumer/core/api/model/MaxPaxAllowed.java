package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The most guests of each kind, and in total, that a homes search allows. */
public class MaxPaxAllowed extends BaseModel implements Parcelable {
    @SerializedName("total_guests")
    private int totalGuests;

    @SerializedName("adults")
    private int adults;

    @SerializedName("children")
    private int children;

    @SerializedName("infants")
    private int infants;

    @SerializedName("pets")
    private int pets;

    public static final Parcelable.Creator<MaxPaxAllowed> CREATOR = new Parcelable.Creator<MaxPaxAllowed>() {
        @Override
        public MaxPaxAllowed createFromParcel(Parcel source) {
            return new MaxPaxAllowed(source);
        }

        @Override
        public MaxPaxAllowed[] newArray(int size) {
            return new MaxPaxAllowed[size];
        }
    };

    public MaxPaxAllowed() {
    }

    protected MaxPaxAllowed(Parcel in) {
        totalGuests = in.readInt();
        adults = in.readInt();
        children = in.readInt();
        infants = in.readInt();
        pets = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(totalGuests);
        dest.writeInt(adults);
        dest.writeInt(children);
        dest.writeInt(infants);
        dest.writeInt(pets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getTotalGuests() {
        return totalGuests;
    }

    public int getAdults() {
        return adults;
    }

    public int getChildren() {
        return children;
    }

    public int getInfants() {
        return infants;
    }

    public int getPets() {
        return pets;
    }
}
