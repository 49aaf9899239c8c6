/*
 * Models an amenity with a name, a hero image and a list of sub-amenities; Gson fills it, and it
 * moves between components as a Parcelable. The sub-amenity list starts empty on construction, but
 * the Parcel constructor replaces it with whatever was written, null included. DEFAULT holds JSON
 * array text of sample amenities kept beside the model.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RichAmenity extends BaseModel implements Parcelable {
    public String name;

    @SerializedName("hero_image")
    public String heroImage;

    /**
     * Starts as an empty list so a newly constructed object holds no null list. Gson uses the
     * no-argument constructor, so the list stays empty when the JSON has no sub_amenities key.
     */
    @SerializedName("sub_amenities")
    public ArrayList<SubAmenity> subAmenities = new ArrayList<>();

    /**
     * A JSON array of five objects, each with the keys name, type, description, hero_image and
     * images. Only name and hero_image match fields of this class. If the text is parsed into
     * RichAmenity objects, Gson drops type, description and images. subAmenities then stays as the
     * empty list, because no object has sub_amenities. The field is static but not final, so an
     * assignment anywhere changes it for every reader.
     */
    public static String DEFAULT = "[" +
            "{\"name\":\"Italian\",\"type\":\"Drinks And Dining\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\"]}," +
            "{\"name\":\"Maxican\",\"type\":\"Drinks And Dining\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\"]}," +
            "{\"name\":\"Indian\",\"type\":\"Drinks And Dining\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\"]}," +
            "{\"name\":\"Dancers\",\"type\":\"Room Service\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\"]}," +
            "{\"name\":\"Servents\",\"type\":\"Room Service\",\"description\":\"afsldjflkjal\",\"hero_image\":\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"images\":[\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\",\"http://media-dev.example/uploads/hotel_image/33/IMG_9796a.jpg\"]}" +
            "]";

    public RichAmenity() {
    }

    /**
     * @see android.os.Parcelable.Creator
     */
    public RichAmenity(Parcel in) {
        this.name = in.readString();
        this.heroImage = in.readString();
        // createTypedArrayList returns null when writeTypedList was given null. A round-trip can
        // therefore leave subAmenities null, even though new objects start with an empty list.
        this.subAmenities = in.createTypedArrayList(SubAmenity.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.heroImage);
        dest.writeTypedList(this.subAmenities);
    }

    // Creator
    public static final Parcelable.Creator<RichAmenity> CREATOR = new Parcelable.Creator<RichAmenity>() {
        public RichAmenity createFromParcel(Parcel source) {
            return new RichAmenity(source);
        }

        public RichAmenity[] newArray(int size) {
            return new RichAmenity[size];
        }
    };

    @Override
    public String toString() {
        return "RichAmenity{" +
                "name='" + name + '\'' +
                ", heroImage='" + heroImage + '\'' +
                ", subAmenities=" + subAmenities +
                '}';
    }
}
