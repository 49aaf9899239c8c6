/*
 * Holds a base hotel id and a WizardMessages object read from JSON. It parcels the id first, then
 * the messages, and offers only getters, no setters.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.oyowizard.model.WizardMessages;

import com.google.gson.annotations.SerializedName;

public class WizardBaseData extends BaseModel implements Parcelable {
    @SerializedName("base_hotel")
    private int baseHotelId;
    private WizardMessages messages;

    /**
     * With no setters, values come only from Gson or from this constructor. The read order, an int
     * then a nested parcelable, must match writeToParcel.
     */
    public WizardBaseData(Parcel in) {
        baseHotelId = in.readInt();
        // WizardMessages is rebuilt through its own class loader. A null written by
        // writeParcelable reads back as null.
        messages = in.readParcelable(WizardMessages.class.getClassLoader());
    }

    public static final Creator<WizardBaseData> CREATOR = new Creator<WizardBaseData>() {
        @Override
        public WizardBaseData createFromParcel(Parcel in) {
            return new WizardBaseData(in);
        }

        @Override
        public WizardBaseData[] newArray(int size) {
            return new WizardBaseData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(baseHotelId);
        dest.writeParcelable(messages, flags);
    }

    public int getBaseHotelId() {
        return baseHotelId;
    }

    public WizardMessages getMessages() {
        return messages;
    }
}
