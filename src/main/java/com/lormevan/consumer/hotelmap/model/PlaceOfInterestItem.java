/*
 * A single place of interest, filled by Gson from JSON or rebuilt from an Android Parcel. The
 * Parcel constructor and writeToParcel must handle the same ten fields in the same order: id,
 * name, lat, lng, distance, type, locationType, ratings, categories, subCategories. The
 * package-private fields categories and id are read directly by PlacesOfInterest when it groups
 * items.
 */
package com.lormevan.consumer.hotelmap.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PlaceOfInterestItem extends BaseModel implements Parcelable {

    public static final String TYPE_AIRPORT = "airport";
    public static final String TYPE_SUBWAY_STATION = "subway_station";
    public static final String TYPE_TRAIN_STATION = "train_station";
    public static final String TYPE_BUS_STATION = "bus_station";
    public static final String TYPE_RESTAURANT = "restaurants";
    public static final String TYPE_SHOPPING_MALL = "shopping_mall";

    /**
     * Gson accepts lat or latitude here, and long, lng or longitude for lng, so feeds that use any
     * of these keys fill the same two fields.
     */
    @SerializedName(value = "lat", alternate = "latitude")
    public double lat;
    @SerializedName(value = "long", alternate = {"lng", "longitude"})
    public double lng;
    public double distance;
    public float ratings;
    public String name;
    public String type;
    @SerializedName("location_type")
    public String locationType;
    @SerializedName("sub_categories")
    public List<String> subCategories;
    /**
     * These have no SerializedName, so Gson uses the keys categories and id; they are
     * package-private so that PlacesOfInterest can read them.
     */
    List<String> categories;
    String id;

    /**
     * This reads in exactly the order writeToParcel writes; reordering either side shifts every
     * later value, so that, for example, a double would be read where a String was written.
     */
    public PlaceOfInterestItem(Parcel in) {
        id = in.readString();
        name = in.readString();
        lat = in.readDouble();
        lng = in.readDouble();
        distance = in.readDouble();
        type = in.readString();
        locationType = in.readString();
        ratings = in.readFloat();
        // Each list comes back as a new ArrayList, and a list written as null reads back as null.
        categories = in.createStringArrayList();
        subCategories = in.createStringArrayList();
    }

    // Maps the location type name to its numeric code; anything else falls back to 10002
    public int getLocationType(String city) {
        // This reads only its argument, not the locationType field; for example, null and "town"
        // both reach the final return of 10002, while "county" gives 10003.
        if (city != null) {
            if (city.equals("city"))
                return 10001;
            else if (city.equals("county"))
                return 10003;
        }
        return 10002;
    }

    /**
     * Lets Android rebuild single items and arrays of items from a Parcel, as Parcelable requires.
     */
    public static final Creator<PlaceOfInterestItem> CREATOR = new Creator<PlaceOfInterestItem>() {
        @Override
        public PlaceOfInterestItem createFromParcel(Parcel in) {
            return new PlaceOfInterestItem(in);
        }

        @Override
        public PlaceOfInterestItem[] newArray(int size) {
            return new PlaceOfInterestItem[size];
        }
    };

    /**
     * No file descriptors are written, so the contents flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeDouble(distance);
        dest.writeString(type);
        dest.writeString(locationType);
        dest.writeFloat(ratings);
        dest.writeStringList(categories);
        dest.writeStringList(subCategories);
    }

    @Override
    public String toString() {
        return "PlaceOfInterestItem{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", lat=" + lat +
                ", lng=" + lng +
                ", distance=" + distance +
                ", type='" + type + '\'' +
                ", ratings=" + ratings +
                ", categories=" + categories +
                ", sub_categories" + subCategories +
                ", location_type" + locationType +
                '}';
    }
}
