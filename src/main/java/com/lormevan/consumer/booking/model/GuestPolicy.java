/*
 * Describes one guest policy entry with an icon code, a title and an integer active flag. The
 * Parcel order is title, active, iconCode on both sides.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GuestPolicy implements Parcelable {
    @SerializedName("icon_code")
    public String iconCode;
    public int active;
    public String title;
    // Excluded from serialization
    public transient int drawableId;

    public GuestPolicy(Parcel in) {
        title = in.readString();
        active = in.readInt();
        iconCode = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeInt(active);
        dest.writeString(iconCode);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GuestPolicy> CREATOR = new Creator<GuestPolicy>() {
        @Override
        public GuestPolicy createFromParcel(Parcel in) {
            return new GuestPolicy(in);
        }

        @Override
        public GuestPolicy[] newArray(int size) {
            return new GuestPolicy[size];
        }
    };

    /**
     * Only the exact value 1 counts as active. A value of 0, 2 or any other number returns false.
     */
    public boolean isActive() {
        return active == 1;
    }
}
