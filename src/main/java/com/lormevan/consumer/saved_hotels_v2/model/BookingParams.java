/*
 * Holds booking details for one hotel: two button texts, a button state string, check-in and
 * check-out date strings and the integer list from "rooms_config", filled from JSON and passed
 * around as a Parcel. The Parcel constructor reads fields in exactly the order writeToParcel
 * writes them, five strings and then a flagged list, so any new field must be added to both at the
 * same position. Dates and state stay raw strings, and nothing here parses or checks them.
 */
package com.lormevan.consumer.saved_hotels_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.lormevan.consumer.core.api.model.BaseModel;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

public class BookingParams extends BaseModel implements Parcelable {

    @Expose
    @SerializedName("main_button_text")
    private String bookingBtnMainText;
    @Expose
    @SerializedName("checkin_date")
    private String checkInDate;
    @Expose
    @SerializedName("checkout_date")
    private String checkOutDate;
    @SerializedName("secondary_button_text")
    @Expose
    private String bookingBtnSecondaryText;
    @SerializedName("rooms_config")
    @Expose
    private ArrayList<Integer> roomsConfig;
    @SerializedName("button_state")
    @Expose
    private String bookingBtnState;

    /**
     * Reading order is main text, secondary text, state, check-in, check-out, which differs from
     * the field declaration order but matches writeToParcel. A flag byte of 1 means a list
     * follows, and any other value leaves roomsConfig null.
     */
    public BookingParams(Parcel source) {
        this.bookingBtnMainText = source.readString();
        this.bookingBtnSecondaryText = source.readString();
        this.bookingBtnState = source.readString();
        this.checkInDate = source.readString();
        this.checkOutDate = source.readString();
        if (source.readByte() == 0x01) {
            roomsConfig = new ArrayList<>();
            // readList appends into the list it is given, so an empty list is created first, and
            // the Integer class loader resolves each boxed element.
            source.readList(roomsConfig, Integer.class.getClassLoader());
        } else {
            roomsConfig = null;
        }

    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bookingBtnMainText);
        dest.writeString(this.bookingBtnSecondaryText);
        dest.writeString(this.bookingBtnState);
        dest.writeString(this.checkInDate);
        dest.writeString(this.checkOutDate);
        // presence flag precedes the list so null survives the round trip
        if (roomsConfig == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            // writeList tags each element with its type, so null entries survive too. An empty
            // list still writes flag 1 and reads back as an empty list, not null.
            dest.writeList(roomsConfig);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<BookingParams> CREATOR = new Parcelable.Creator<BookingParams>() {
        @Override
        public BookingParams createFromParcel(Parcel source) {
            return new BookingParams(source);
        }

        @Override
        public BookingParams[] newArray(int size) {
            return new BookingParams[size];
        }
    };

    public BookingParams() {
    }

    public String getBookingBtnMainText() {
        return bookingBtnMainText;
    }

    public void setBookingBtnMainText(String bookingBtnMainText) {
        this.bookingBtnMainText = bookingBtnMainText;
    }

    public String getBookingBtnSecondaryText() {
        return bookingBtnSecondaryText;
    }

    public void setBookingBtnSecondaryText(String bookingBtnSecondaryText) {
        this.bookingBtnSecondaryText = bookingBtnSecondaryText;
    }

    public String getBookingBtnState() {
        return bookingBtnState;
    }

    public void setBookingBtnState(String bookingBtnState) {
        this.bookingBtnState = bookingBtnState;
    }

    public String getCheckInDate() {
        return checkInDate;
    }

    public ArrayList<Integer> getRoomsConfig() {
        return roomsConfig;
    }

    public String getCheckOutDate() {
        return checkOutDate;
    }

    public void setCheckInDate(String checkInDate) {
        this.checkInDate = checkInDate;
    }

    public void setRoomsConfig(ArrayList<Integer> roomsConfig) {
        this.roomsConfig = roomsConfig;
    }

    public void setCheckOutDate(String checkOutDate) {
        this.checkOutDate = checkOutDate;
    }

    /**
     * String constants for the state value. SOURCE retention means the annotation itself is gone
     * after compilation, and setBookingBtnState accepts any string.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface State {
        String BOOK_NOW = "book_now";
        String PAY_NOW = "pay_now";
        String SOLD_OUT = "sold_out";
    }
}
