/*
 * Wraps a single text string as a Parcelable; its only declared constructor reads from a Parcel,
 * and toString prints the text in quotes.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

public class ShowcaseInfo implements Parcelable {

    public static final Creator<ShowcaseInfo> CREATOR = new Creator<ShowcaseInfo>() {
        @Override
        public ShowcaseInfo createFromParcel(Parcel source) {
            return new ShowcaseInfo(source);
        }

        @Override
        public ShowcaseInfo[] newArray(int size) {
            return new ShowcaseInfo[size];
        }
    };

    public String text;

    /**
     * Reads the one string that writeToParcel writes; a null text stays null across the round
     * trip.
     */
    public ShowcaseInfo(Parcel in) {
        this.text = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        return "ShowcaseInfo{" +
                "text='" + text + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.text);
    }
}
