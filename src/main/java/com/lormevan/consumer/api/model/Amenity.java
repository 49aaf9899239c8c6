package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * An amenity of a hotel or room category: its name, description, icon code and whether it is
 * available (a restricted amenity is listed with available false).
 */
public class Amenity extends BaseModel implements Parcelable {
    public String name;
    public String description;
    public boolean available;

    @SerializedName("icon_code")
    private int iconCode;

    public Amenity() {
    }

    public Amenity(Parcel in) {
        name = in.readString();
        description = in.readString();
        available = in.readByte() != 0;
        iconCode = in.readInt();
    }

    public int getIconCode() {
        return iconCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(description);
        dest.writeByte((byte) (available ? 1 : 0));
        dest.writeInt(iconCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Amenity> CREATOR = new Creator<Amenity>() {
        @Override
        public Amenity createFromParcel(Parcel in) {
            return new Amenity(in);
        }

        @Override
        public Amenity[] newArray(int size) {
            return new Amenity[size];
        }
    };
}
