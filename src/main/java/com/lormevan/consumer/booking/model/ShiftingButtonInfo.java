/*
 * Holds a button's label text and an integer right_icon from JSON. It parcels the text first, then
 * the icon, and has a getter and a setter for each.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class ShiftingButtonInfo extends BaseModel implements Parcelable {
    private String text;

    @SerializedName("right_icon")
    private int rightIcon;

    /**
     * The read order, text then rightIcon, must match writeToParcel. If one side changed, the int
     * slot would be read as a string and every later value would shift.
     */
    public ShiftingButtonInfo(Parcel in) {
        this.text = in.readString();
        this.rightIcon = in.readInt();
    }

    public static final Creator<ShiftingButtonInfo> CREATOR = new Creator<ShiftingButtonInfo>() {
        @Override
        public ShiftingButtonInfo createFromParcel(Parcel in) {
            return new ShiftingButtonInfo(in);
        }

        @Override
        public ShiftingButtonInfo[] newArray(int size) {
            return new ShiftingButtonInfo[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(text);
        // The int goes after the string here. The constructor depends on exactly this order.
        dest.writeInt(this.rightIcon);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public int getRightIcon() {
        return rightIcon;
    }

    public String getText() {
        return text;
    }

    public void setRightIcon(int rightIcon) {
        this.rightIcon = rightIcon;
    }

    public void setText(String text) {
        this.text = text;
    }
}
