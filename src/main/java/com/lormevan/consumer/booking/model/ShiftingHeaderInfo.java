/*
 * Holds a header's integer icon and its text. It parcels the icon first, then the text, and has
 * getters and setters for both.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class ShiftingHeaderInfo extends BaseModel implements Parcelable {
    private int icon;
    private String text;

    /**
     * Reads icon before text, the reverse of ShiftingButtonInfo. Each class's constructor must
     * follow its own writeToParcel, not the other class's.
     */
    public ShiftingHeaderInfo(Parcel in) {
        this.icon = in.readInt();
        this.text = in.readString();
    }

    public static final Creator<ShiftingHeaderInfo> CREATOR = new Creator<ShiftingHeaderInfo>() {
        @Override
        public ShiftingHeaderInfo createFromParcel(Parcel in) {
            return new ShiftingHeaderInfo(in);
        }

        @Override
        public ShiftingHeaderInfo[] newArray(int size) {
            return new ShiftingHeaderInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(icon);
        dest.writeString(text);
    }

    public int getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
