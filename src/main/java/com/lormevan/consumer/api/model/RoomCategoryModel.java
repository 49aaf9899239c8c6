package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

/**
 * A room category of a hotel: its id and name.
 */
public class RoomCategoryModel extends BaseModel implements Parcelable {

    @SerializedName("id")
    public int id;

    @SerializedName("name")
    public String name;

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
