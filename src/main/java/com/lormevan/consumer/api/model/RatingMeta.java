/*
 * Holds three availability flags, for friends', own and couple ratings, which Gson fills from the
 * keys friends_available, mine_available and couple_available. Each flag travels through the
 * Parcel as a single byte. Bytes are written and read in the order friends, mine, couple.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class RatingMeta implements Parcelable {

    @SerializedName("friends_available")
    public boolean friendsRatingAvailable;

    @SerializedName("mine_available")
    public boolean mineRatingAvailable;

    @SerializedName("couple_available")
    public boolean coupleRatingAvailable;

    public RatingMeta() {
    }

    /**
     * @see android.os.Parcelable.Creator
     */
    public RatingMeta(Parcel in) {
        // Any nonzero byte reads as true. writeToParcel emits 1 for true and 0 for false, so a
        // true flag is written as 1 and read back as true.
        this.friendsRatingAvailable = in.readByte() != 0;
        this.mineRatingAvailable = in.readByte() != 0;
        this.coupleRatingAvailable = in.readByte() != 0;
    }

    @Override public int describeContents() {
        return 0;
    }

    @Override public void writeToParcel(Parcel dest, int flags) {
        // Writes exactly one byte per flag, so the constructor must read three bytes in this same
        // order.
        dest.writeByte(this.friendsRatingAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.mineRatingAvailable ? (byte) 1 : (byte) 0);
        dest.writeByte(this.coupleRatingAvailable ? (byte) 1 : (byte) 0);
    }

    // Creator

    public static final Parcelable.Creator<RatingMeta> CREATOR = new Parcelable.Creator<RatingMeta>() {
        public RatingMeta createFromParcel(Parcel source) {
            return new RatingMeta(source);
        }

        public RatingMeta[] newArray(int size) {
            return new RatingMeta[size];
        }
    };

    @Override
    public String toString() {
        return "RatingMeta{"
                + "friendsRatingAvailable=" + friendsRatingAvailable
                + ", mineRatingAvailable=" + mineRatingAvailable
                + ", coupleRatingAvailable=" + coupleRatingAvailable
                + '}';
    }

}
