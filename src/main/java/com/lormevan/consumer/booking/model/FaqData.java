/*
 * Groups a title with a list of Faq entries, which Gson fills from the JSON key items. It parcels
 * the title first, then the whole list.
 */
package com.lormevan.consumer.booking.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class FaqData implements Parcelable {

    public String title;

    @SerializedName("items")
    public List<Faq> faqs;

    public FaqData(Parcel in) {
        title = in.readString();
        // Faq.CREATOR rebuilds each element that writeTypedList wrote. A null list written there
        // reads back as null, not as an empty list.
        faqs = in.createTypedArrayList(Faq.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeTypedList(faqs);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<FaqData> CREATOR = new Creator<FaqData>() {
        @Override
        public FaqData createFromParcel(Parcel in) {
            return new FaqData(in);
        }

        @Override
        public FaqData[] newArray(int size) {
            return new FaqData[size];
        }
    };
}
