/*
 * Holds a call-to-action label, its info string and its type. It is parcelled as three strings in
 * that order and nested in HotelListMessage as ctaExtra, bound there to "cta_extra".
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class HotelListMessageCTA extends BaseModel implements Parcelable {
    public String cta;
    @SerializedName("cta_info")
    public String ctaInfo;
    @SerializedName("cta_type")
    public String ctaType;

    /**
     * Lets code build a CTA directly, as getCoupleCityMessage does before filling the three
     * fields.
     */
    public HotelListMessageCTA() {
    }

    public static final Creator<HotelListMessageCTA> CREATOR = new Creator<HotelListMessageCTA>() {
        @Override
        public HotelListMessageCTA createFromParcel(Parcel in) {
            return new HotelListMessageCTA(in);
        }

        @Override
        public HotelListMessageCTA[] newArray(int size) {
            return new HotelListMessageCTA[size];
        }
    };

    /**
     * The order cta, ctaInfo, ctaType must match the Parcel constructor below.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cta);
        dest.writeString(ctaInfo);
        dest.writeString(ctaType);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Reads the three strings in the same order writeToParcel wrote them; any of them may come
     * back null.
     */
    public HotelListMessageCTA(Parcel in) {
        cta = in.readString();
        ctaInfo = in.readString();
        ctaType = in.readString();
    }
}
