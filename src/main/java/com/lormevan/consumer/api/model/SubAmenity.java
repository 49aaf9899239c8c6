/*
 * Describes one sub-amenity with a name, type, description and a list of image strings, parcelled
 * as three strings followed by a string list.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;

public class SubAmenity extends BaseModel implements Parcelable {

    public String name;

    public String type;

    public String description;

    /**
     * A SubAmenity built with the no-argument constructor starts with an empty list rather than
     * null.
     */
    public ArrayList<String> images = new ArrayList<>();

    public SubAmenity() {
    }

    public SubAmenity(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        this.description = in.readString();
        // createStringArrayList builds a new list from what writeStringList wrote and replaces the
        // initial empty list; a null list written on the other side reads back as null.
        this.images = in.createStringArrayList();
    }

    public static final Parcelable.Creator<SubAmenity> CREATOR = new Parcelable.Creator<SubAmenity>() {
        public SubAmenity createFromParcel(Parcel source) {
            return new SubAmenity(source);
        }

        public SubAmenity[] newArray(int size) {
            return new SubAmenity[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.type);
        dest.writeString(this.description);
        dest.writeStringList(this.images);
    }

    @Override
    public String toString() {
        return "SubAmenity{" +
                "name='" + name + '\'' +
                ", type='" + type + '\'' +
                ", description='" + description + '\'' +
                ", images=" + images +
                '}';
    }
}
