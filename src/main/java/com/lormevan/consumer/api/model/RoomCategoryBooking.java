/*
 * Describes a booked room category: its id and name from the keys room_category_id and
 * room_category_name, the amenities restricted for it, and an icon code. Gson fills it from JSON,
 * and it moves between components as a Parcelable.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RoomCategoryBooking implements Parcelable {

    /**
     * If room_category_id is missing, id stays at the int default of 0.
     */
    @SerializedName("room_category_id")
    public int id;

    @SerializedName("room_category_name")
    public String name;

    @SerializedName("restricted_amenities")
    public List<Amenity> restrictedAmenities;

    @SerializedName("icon_code")
    public String iconCode;

    public RoomCategoryBooking() {

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order here (id, name, restricted amenities, icon code) must exactly match the
        // reads in the Parcel constructor.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeTypedList(this.restrictedAmenities);
        dest.writeString(this.iconCode);
    }

    /**
     * @see android.os.Parcelable.Creator
     */
    public RoomCategoryBooking(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.restrictedAmenities = in.createTypedArrayList(Amenity.CREATOR);
        this.iconCode = in.readString();
    }

    public static final Parcelable.Creator<RoomCategoryBooking> CREATOR = new Parcelable.Creator<RoomCategoryBooking>() {
        public RoomCategoryBooking createFromParcel(Parcel source) {
            return new RoomCategoryBooking(source);
        }

        public RoomCategoryBooking[] newArray(int size) {
            return new RoomCategoryBooking[size];
        }
    };
}
