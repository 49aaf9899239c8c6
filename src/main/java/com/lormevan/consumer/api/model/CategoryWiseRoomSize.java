/*
 * Parcelable pairing of a room category id with a size, both ints, filled by Gson from the
 * room_category_id and size keys and written to a parcel in that order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class CategoryWiseRoomSize implements Parcelable {

    @SerializedName("room_category_id")
    public int roomCategoryId;

    @SerializedName("size")
    public int roomCategorySize;

    public static final Creator<CategoryWiseRoomSize> CREATOR = new Creator<CategoryWiseRoomSize>() {
        @Override
        public CategoryWiseRoomSize createFromParcel(Parcel in) {
            return new CategoryWiseRoomSize(in);
        }

        @Override
        public CategoryWiseRoomSize[] newArray(int size) {
            return new CategoryWiseRoomSize[size];
        }
    };

    /**
     * Reads the id then the size, matching writeToParcel; since both are ints, swapping either
     * side would exchange the values without any error.
     */
    public CategoryWiseRoomSize(Parcel in) {
        this.roomCategoryId= in.readInt();
        this.roomCategorySize = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(roomCategoryId);
        dest.writeInt(roomCategorySize);
    }
}
