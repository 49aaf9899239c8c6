/*
 * Guest details for a booking, filled by Gson from the annotated keys and passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor write and read the same ten
 * values in the same order. That matching order is the only thing tying the two together.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;
import com.lormevan.consumer.core.api.model.GstDetails;

import com.google.gson.annotations.SerializedName;

public class BookingGuest extends BaseModel implements Parcelable {

    @SerializedName("name")
    public String guestName;

    @SerializedName("email")
    public String guestEmail;

    @SerializedName("id")
    public String id;

    @SerializedName("phone")
    public String guestPhone;

    @SerializedName("country_code")
    public String guestCountryCode;

    @SerializedName("first_name")
    public String guestFirstName;

    @SerializedName("last_name")
    public String guestLastName;

    @SerializedName("address")
    public String guestAddress;

    @SerializedName("travelling_with_pets")
    public boolean travellingWithPets;

    @SerializedName("gstn_detail")
    public GstDetails gstDetails;


    public static final Creator<BookingGuest> CREATOR = new Creator<BookingGuest>() {
        @Override
        public BookingGuest createFromParcel(Parcel in) {
            return new BookingGuest(in);
        }

        @Override
        public BookingGuest[] newArray(int size) {
            return new BookingGuest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any field added here must be written and read at the same position in the Parcel
     * constructor, or every later value is read from the wrong slot.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(guestName);
        dest.writeString(guestEmail);
        dest.writeString(id);
        dest.writeString(guestPhone);
        dest.writeString(guestCountryCode);
        dest.writeString(guestFirstName);
        dest.writeString(guestLastName);
        dest.writeString(guestAddress);
        // The flag travels as one byte: 1 for true, 0 for false.
        dest.writeByte((byte) (travellingWithPets ? 1 : 0));
        dest.writeParcelable(gstDetails, flags);
    }

    public BookingGuest(Parcel parcel) {
        guestName = parcel.readString();
        guestEmail = parcel.readString();
        id = parcel.readString();
        guestPhone = parcel.readString();
        guestCountryCode = parcel.readString();
        guestFirstName = parcel.readString();
        guestLastName = parcel.readString();
        guestAddress = parcel.readString();
        // Any non-zero byte reads back as true.
        travellingWithPets = parcel.readByte() != 0;
        // The nested GstDetails is read with its own class loader so the Parcel can instantiate
        // it. A null written above reads back as null.
        gstDetails = parcel.readParcelable(GstDetails.class.getClassLoader());
    }

    /**
     * No-argument constructor for Gson and for code that fills the fields directly.
     */
    public BookingGuest() {
    }
}
