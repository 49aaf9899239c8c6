/*
 * An icon entry with an integer index and an image URL, filled through public fields. It moves
 * through Parcels by writing the index then the URL and reading them back in that order, and
 * CREATOR builds each instance through the Parcel constructor.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class IconInfo extends BaseModel implements Parcelable {

    public int index;

    public String url;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.index);
        dest.writeString(this.url);
    }

    /**
     * Leaves index at 0 and url null until the fields are assigned.
     */
    public IconInfo() {
    }

    public IconInfo(Parcel in) {
        this.index = in.readInt();
        this.url = in.readString();
    }

    public static final Parcelable.Creator<IconInfo> CREATOR = new Parcelable.Creator<IconInfo>() {
        @Override
        public IconInfo createFromParcel(Parcel source) {
            return new IconInfo(source);
        }

        @Override
        public IconInfo[] newArray(int size) {
            return new IconInfo[size];
        }
    };

    @Override
    public String toString() {
        return "IconInfo{" +
                "index=" + index +
                ", url='" + url + '\'' +
                '}';
    }
}
