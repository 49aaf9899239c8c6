package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.hotel_v2.model.MrcItem;

import java.util.List;

/**
 * A room category of a hotel: its id and name.
 */
public class RoomCategoryModel extends BaseModel implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

    @SerializedName("available_rooms")
    public Integer availableRooms;

    @SerializedName("max_occupancy_allowed")
    public int maxOccupancyAllowed;

    @SerializedName("room_size")
    public String roomSize;

    @SerializedName("images")
    public List<String> images;

    @SerializedName("restricted_amenities")
    public List<String> restrictedAmenities;

    @SerializedName("room_views")
    public List<RoomViewModel> roomViews;

    @SerializedName("category_one_liner")
    public CategoryOneLiner categoryOneLiner;

    @SerializedName("combined_amenities")
    public List<Amenity> combinedAmenities;

    @SerializedName("rc_widget_data")
    public MrcItem rcWidgetData;

    public MrcItem getRcWidgetData() {
        return rcWidgetData;
    }

    public RoomCategoryModel() {
    }

    protected RoomCategoryModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<RoomCategoryModel> CREATOR = new Creator<RoomCategoryModel>() {
        @Override
        public RoomCategoryModel createFromParcel(Parcel in) {
            return new RoomCategoryModel(in);
        }

        @Override
        public RoomCategoryModel[] newArray(int size) {
            return new RoomCategoryModel[size];
        }
    };
}
