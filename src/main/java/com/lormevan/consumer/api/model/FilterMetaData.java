/*
 * Describes a filter's state: availability, campaign flag, a TimeSlot, an integer window and a
 * disabled flag. It implements Parcelable directly rather than extending BaseModel. writeToParcel
 * and the Parcel constructor handle the fields in declaration order, storing each boolean as a
 * single byte.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class FilterMetaData implements Parcelable {
    public boolean available;

    @SerializedName("campaign_active")
    public boolean campaignActive;
    @SerializedName("slot")
    public TimeSlot slot;
    public int window;
    public boolean disable;

    public FilterMetaData() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.available ? 1 : 0));
        dest.writeByte((byte) (this.campaignActive ? 1 : 0));
        // A null slot is written as null by writeParcelable and comes back as null.
        dest.writeParcelable(this.slot, flags);
        dest.writeInt(this.window);
        dest.writeByte((byte) (this.disable ? 1 : 0));
    }

    /**
     * Must read in the same order writeToParcel writes; TimeSlot's class loader is used to rebuild
     * the slot.
     */
    public FilterMetaData(Parcel in) {
        this.available = in.readByte() != 0;
        this.campaignActive = in.readByte() != 0;
        this.slot = in.readParcelable(TimeSlot.class.getClassLoader());
        this.window = in.readInt();
        this.disable = in.readByte() != 0;
    }

    /**
     * Required by the Parcelable contract to recreate instances from a Parcel.
     */
    public static final Creator<FilterMetaData> CREATOR = new Creator<FilterMetaData>() {
        @Override
        public FilterMetaData createFromParcel(Parcel source) {
            return new FilterMetaData(source);
        }

        @Override
        public FilterMetaData[] newArray(int size) {
            return new FilterMetaData[size];
        }
    };
}
