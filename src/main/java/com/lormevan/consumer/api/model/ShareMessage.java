/*
 * Carries a title and a description that can cross Android component boundaries through a Parcel.
 * writeToParcel writes the two strings, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

public class ShareMessage extends BaseModel implements Parcelable {

    public String title;

    public String description;

    public static final Parcelable.Creator<ShareMessage> CREATOR = new Parcelable.Creator<ShareMessage>() {
        public ShareMessage createFromParcel(Parcel source) {
            return new ShareMessage(source);
        }

        public ShareMessage[] newArray(int size) {
            return new ShareMessage[size];
        }
    };

    public ShareMessage() {
    }

    /**
     * The read order must match writeToParcel, title first; swapping either side would silently
     * exchange the two fields.
     */
    public ShareMessage(Parcel in) {
        this.title = in.readString();
        this.description = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.description);
    }
}
