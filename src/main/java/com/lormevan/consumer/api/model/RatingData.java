/*
 * Holds one rating summary and carries it across Android components as a Parcelable. The summary
 * has a numeric rating, a count, a type string, display text, and the list of users read from the
 * JSON key users. writeToParcel and the Parcel constructor must handle the fields in the same
 * order: rating, count, type, text, friends.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class RatingData implements Parcelable {

    /**
     * Literal values that type can be compared with. Nothing in this class checks type against
     * them.
     */
    public static final String TYPE_MINE = "mine";

    public static final String TYPE_FRIENDS = "friends";

    public static final String TYPE_COUPLES = "couples";

    public static final String TYPE_NONE = "none";

    public int rating;

    public int count;

    public String type;

    public String text;

    @SerializedName("users")
    public ArrayList<Friend> friends;

    public RatingData() {

    }

    /**
     * @see android.os.Parcelable.Creator
     */
    public RatingData(Parcel in) {
        this.rating = in.readInt();
        this.count = in.readInt();
        this.type = in.readString();
        this.text = in.readString();
        // Rebuilds the list with Friend.CREATOR. A null list written by writeTypedList reads back
        // as null, not as an empty list.
        this.friends = in.createTypedArrayList(Friend.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.rating);
        dest.writeInt(this.count);
        dest.writeString(this.type);
        dest.writeString(this.text);
        dest.writeTypedList(this.friends);
    }

    // Creator
    public static final Parcelable.Creator<RatingData> CREATOR = new Parcelable.Creator<RatingData>() {
        public RatingData createFromParcel(Parcel source) {
            return new RatingData(source);
        }

        public RatingData[] newArray(int size) {
            return new RatingData[size];
        }
    };

    @Override
    public String toString() {
        return "RatingData{"
                + "rating=" + rating
                + ", count=" + count
                + ", type='" + type + '\''
                + ", text='" + text + '\''
                + ", friends=" + friends
                + '}';
    }

}
