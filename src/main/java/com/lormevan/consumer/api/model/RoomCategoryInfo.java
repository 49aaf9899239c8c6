/*
 * Gathers the data for one room category as Gson parses it and carries it as a Parcelable:
 * category info, a view list, image strings, a one-liner and restricted amenities. The parcel
 * order is category info, images, one-liner, restricted amenities, views, which differs from the
 * declaration order. The constructor and writeToParcel both follow that order, so a new field must
 * be added at the same place in both.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class RoomCategoryInfo extends BaseModel implements Parcelable {

    @SerializedName("category_info")
    public HotelCategoryInfo hotelCategoryInfo;

    @SerializedName("views")
    public List<RoomViewModel> roomViews;

    /**
     * Has no SerializedName, so Gson reads it from the JSON key images.
     */
    public ArrayList<String> images;

    @SerializedName("one_liner")
    public CategoryOneLiner oneLiner;

    @SerializedName("restricted_amenities")
    public ArrayList<Amenity> restrictedAmenities;

    public RoomCategoryInfo(Parcel in) {
        hotelCategoryInfo = in.readParcelable(HotelCategoryInfo.class.getClassLoader());
        images = in.createStringArrayList();
        oneLiner = in.readParcelable(CategoryOneLiner.class.getClassLoader());
        restrictedAmenities = in.createTypedArrayList(Amenity.CREATOR);
        // roomViews is read last because writeToParcel writes it last, not where it is declared.
        roomViews = in.createTypedArrayList(RoomViewModel.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(hotelCategoryInfo, flags);
        dest.writeStringList(images);
        dest.writeParcelable(oneLiner, flags);
        dest.writeTypedList(restrictedAmenities);
        dest.writeTypedList(roomViews);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RoomCategoryInfo> CREATOR = new Parcelable.Creator<RoomCategoryInfo>() {
        public RoomCategoryInfo createFromParcel(Parcel source) {
            return new RoomCategoryInfo(source);
        }

        public RoomCategoryInfo[] newArray(int size) {
            return new RoomCategoryInfo[size];
        }
    };
}
