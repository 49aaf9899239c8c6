package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/** The guests of a homes search: adults, children, infants and pets; one adult until chosen otherwise. */
public class HomesPaxConfig extends BaseModel implements Parcelable {
    @SerializedName("adults")
    private int adults = 1;

    @SerializedName("children")
    private int children;

    @SerializedName("infants")
    private int infants;

    @SerializedName("pets")
    private int pets;

    public static final Parcelable.Creator<HomesPaxConfig> CREATOR = new Parcelable.Creator<HomesPaxConfig>() {
        @Override
        public HomesPaxConfig createFromParcel(Parcel source) {
            return new HomesPaxConfig(source);
        }

        @Override
        public HomesPaxConfig[] newArray(int size) {
            return new HomesPaxConfig[size];
        }
    };

    public HomesPaxConfig() {
    }

    protected HomesPaxConfig(Parcel in) {
        adults = in.readInt();
        children = in.readInt();
        infants = in.readInt();
        pets = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(adults);
        dest.writeInt(children);
        dest.writeInt(infants);
        dest.writeInt(pets);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getAdults() {
        return adults;
    }

    public void setAdults(int adults) {
        this.adults = adults;
    }

    public int getChildren() {
        return children;
    }

    public void setChildren(int children) {
        this.children = children;
    }

    public int getInfants() {
        return infants;
    }

    public void setInfants(int infants) {
        this.infants = infants;
    }

    /** A separate config with the same counts, which the caller may change alone. */
    public HomesPaxConfig copy() {
        HomesPaxConfig copy = new HomesPaxConfig();
        copy.adults = adults;
        copy.children = children;
        copy.infants = infants;
        copy.pets = pets;
        return copy;
    }

    /** The people staying: adults, children and infants (pets aside). */
    public int totalGuests() {
        return adults + children + infants;
    }

    public int getPets() {
        return pets;
    }

    public void setPets(int pets) {
        this.pets = pets;
    }

    @Override
    public String toString() {
        return "HomesPaxConfig{adults=" + adults + ", children=" + children + ", infants=" + infants
                + ", pets=" + pets + '}';
    }
}
