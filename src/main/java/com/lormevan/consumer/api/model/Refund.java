/*
 * Describes one refund line and carries it as a Parcelable. It holds a source, an integer amount,
 * an id, and two text lines read from the keys msg_up and msg_under. There is no no-argument
 * constructor. The Parcel constructor and writeToParcel must keep the field order source, amount,
 * id, message, description.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class Refund extends BaseModel implements Parcelable {

    public String source;

    public int amount;

    public String id;

    @SerializedName("msg_up")
    public String message;

    @SerializedName("msg_under")
    public String description;

    public Refund(Parcel in) {
        source = in.readString();
        // amount is a plain int, so it is written with writeInt and must be read with readInt at
        // this same position.
        amount = in.readInt();
        id = in.readString();
        message = in.readString();
        description = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(source);
        dest.writeInt(amount);
        dest.writeString(id);
        dest.writeString(message);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Refund> CREATOR = new Creator<Refund>() {
        @Override
        public Refund createFromParcel(Parcel in) {
            return new Refund(in);
        }

        @Override
        public Refund[] newArray(int size) {
            return new Refund[size];
        }
    };

}
