/*
 * Holds a validity flag together with a code, type, message and hotel id, in private fields
 * reached through getters and setters. Gson fills the fields by name, mapping hotelId from
 * hotel_id, and the Parcelable methods copy all five fields in one fixed order.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import com.google.gson.annotations.SerializedName;

public class SignupReferralResponse extends BaseModel implements Parcelable {

    private boolean valid;
    private String code;
    private String type;
    private String message;
    @SerializedName("hotel_id")
    private int hotelId;

    public SignupReferralResponse() {
    }

    public SignupReferralResponse(Parcel source) {
        // valid is read from one byte, where any nonzero value means true, matching the 1 or 0
        // that writeToParcel writes. The reads must keep the write order: valid, code, type,
        // message, hotelId.
        this.valid = source.readByte() != 0;
        this.code = source.readString();
        this.type = source.readString();
        this.message = source.readString();
        this.hotelId = source.readInt();
    }

    public static final Parcelable.Creator<SignupReferralResponse> CREATOR = new Parcelable.Creator<SignupReferralResponse>() {
        @Override
        public SignupReferralResponse createFromParcel(Parcel source) {
            return new SignupReferralResponse(source);
        }

        @Override
        public SignupReferralResponse[] newArray(int size) {
            return new SignupReferralResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (this.valid ? 1 : 0));
        dest.writeString(this.code);
        dest.writeString(this.type);
        dest.writeString(this.message);
        dest.writeInt(this.hotelId);
    }

    public String getCode() {
        return code;
    }

    /**
     * Returns 0 when the JSON held no hotel_id, because the int field defaults to 0.
     */
    public int getHotelId() {
        return hotelId;
    }

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }

    public boolean isValid() {
        return valid;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHotelId(int hotelId) {
        this.hotelId = hotelId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }
}
