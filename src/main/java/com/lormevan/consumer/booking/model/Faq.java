/*
 * Holds one question-and-answer pair as two strings and copies it through a Parcel. Both sides of
 * the copy handle the fields in the same order.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Faq implements Parcelable {

    public String title;
    public String description;


    /**
     * Reads title first, then description, as writeToParcel writes them. Swapping either side
     * would mix the two fields.
     */
    public Faq(Parcel in) {
        title = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Faq> CREATOR = new Creator<Faq>() {
        @Override
        public Faq createFromParcel(Parcel in) {
            return new Faq(in);
        }

        @Override
        public Faq[] newArray(int size) {
            return new Faq[size];
        }
    };
}
