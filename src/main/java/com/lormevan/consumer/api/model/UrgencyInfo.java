/*
 * Holds a text, an icon and a type for an urgency notice, and parcels all three strings in that
 * order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UrgencyInfo implements Parcelable {

    public String text;

    public String icon;

    public String type;

    /**
     * String constants for type values; declared inside an annotation type, they are implicitly
     * public static final.
     */
    public @interface Types {
        String advisoryUrgency = "advisory";
        String cityUrgency = "city_occupancy";
        String others = "others";
    }


    /**
     * type is left null here; of the two constructors, only the Parcel one sets it.
     */
    public UrgencyInfo(String text, String icon){
        this.text = text;
        this.icon = icon;
    }

    public UrgencyInfo(Parcel in){
        this.text = in.readString();
        this.icon = in.readString();
        this.type = in.readString();
    }

    public static final Parcelable.Creator<UrgencyInfo> CREATOR = new Parcelable.Creator<UrgencyInfo>() {
        public UrgencyInfo createFromParcel(Parcel source) {
            return new UrgencyInfo(source);
        }

        public UrgencyInfo[] newArray(int size) {
            return new UrgencyInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
        dest.writeString(this.icon);
        dest.writeString(this.type);
    }

    @Override
    public String toString(){
        return "UrgencyInfo{"+
        "text='"+text+'\''+
        ", icon='"+icon+'\''+
        '}';
    }
}
