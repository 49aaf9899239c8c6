/*
 * Holds one item of a filter list as Gson decodes it from JSON, with the annotated fields mapped
 * to snake_case keys. Instances move between Android components as a Parcelable. The Parcel
 * constructor and writeToParcel must handle the same fields in the same order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ApiDataInfo implements Parcelable {

    public String min;
    public String max;
    public String name;
    public String tag;
    public String id;
    public String description;
    public boolean selected;

    @SerializedName("icon_id")
    public int iconId;
    @SerializedName("hotel_count")
    public int hotelCount;
    public int viewType;
    @SerializedName("meta_data")
    public FilterMetaData metaData;
    public double lat;

    /**
     * The JSON key long is mapped onto lng because long is a Java keyword and cannot be a field
     * name.
     */
    @SerializedName("long")
    public double lng;

    public ApiDataInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: id, name, iconId, lat, lng,
     * hotelCount, tag, description, viewType, min, max, metaData, selected. A change on one side
     * must be mirrored on the other, or every later value shifts.
     */
    public ApiDataInfo(Parcel in) {
        id = in.readString();
        name = in.readString();
        iconId = in.readInt();
        lat = in.readDouble();
        lng = in.readDouble();
        hotelCount = in.readInt();
        tag = in.readString();
        description = in.readString();
        viewType = in.readInt();
        min = in.readString();
        max = in.readString();
        metaData = in.readParcelable(FilterMetaData.class.getClassLoader());
        // The boolean travels as one byte; writeToParcel writes 1 or 0, and any non-zero byte
        // reads back as true.
        selected = in.readByte() != 0;
    }

    public static final Creator<ApiDataInfo> CREATOR = new Creator<ApiDataInfo>() {
        @Override
        public ApiDataInfo createFromParcel(Parcel in) {
            return new ApiDataInfo(in);
        }

        @Override
        public ApiDataInfo[] newArray(int size) {
            return new ApiDataInfo[size];
        }
    };


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeInt(iconId);
        dest.writeDouble(lat);
        dest.writeDouble(lng);
        dest.writeInt(hotelCount);
        dest.writeString(tag);
        dest.writeString(description);
        dest.writeInt(viewType);
        dest.writeString(min);
        dest.writeString(max);
        dest.writeParcelable(metaData, flags);
        dest.writeByte((byte) (selected ? 1 : 0));
    }
}
