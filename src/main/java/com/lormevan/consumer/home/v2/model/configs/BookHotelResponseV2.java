package com.lormevan.consumer.home.v2.model.configs;

import android.os.Parcel;

/** The hotels of a last-minute deal widget (book_now_hotel_list), sent as the home page's hotel lists are. */
public class BookHotelResponseV2 extends HomeHotelResponseV2 {

    public static final Creator<BookHotelResponseV2> CREATOR = new Creator<BookHotelResponseV2>() {
        @Override
        public BookHotelResponseV2 createFromParcel(Parcel in) {
            return new BookHotelResponseV2(in);
        }

        @Override
        public BookHotelResponseV2[] newArray(int size) {
            return new BookHotelResponseV2[size];
        }
    };

    public BookHotelResponseV2() {
    }

    protected BookHotelResponseV2(Parcel in) {
        super(in);
    }
}
