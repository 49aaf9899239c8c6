/*
 * Holds a message made of a title, a description and a list of notes, and carries it between
 * Android components through a Parcel. The Parcel constructor and writeToParcel must handle the
 * same three fields in the same order: title, description, then the typed note list. Each note is
 * rebuilt through HotelGenericNote.CREATOR. The notes list is bound to the JSON key "items".
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.lormevan.consumer.core.api.model.BaseModel;

import java.util.List;

import unnamed.AppUtils;
import com.google.gson.annotations.SerializedName;

public class HotelGenericMessage extends BaseModel implements Parcelable {

    public String title;
    public String description;
    @SerializedName("items")
    public List<HotelGenericNote> notes;

    public HotelGenericMessage(Parcel in) {
        title = in.readString();
        description = in.readString();
        // createTypedArrayList gives null when the writer passed a null list, so notes can be null
        // after unparcelling.
        notes = in.createTypedArrayList(HotelGenericNote.CREATOR);
    }

    public static final Creator<HotelGenericMessage> CREATOR = new Creator<HotelGenericMessage>() {
        @Override
        public HotelGenericMessage createFromParcel(Parcel in) {
            return new HotelGenericMessage(in);
        }

        @Override
        public HotelGenericMessage[] newArray(int size) {
            return new HotelGenericMessage[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(description);
        // Writes a length-prefixed typed list, or a null marker when notes is null, which the
        // constructor's createTypedArrayList reads back.
        dest.writeTypedList(notes);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * True only when all three parts are missing, so a message with no title or description but
     * one note is not empty; an empty string counts as missing, like null.
     */
    public boolean isEmpty() {
        return TextUtils.isEmpty(title) && TextUtils.isEmpty(description) && AppUtils.isNullOrEmpty(notes);
    }

    @Override
    public String toString() {
        return "HotelGenericMessage{" +
                "title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", notes=" + notes +
                '}';
    }
}
