/*
 * BaseUser with one extra corporate mode flag, mapped from corporate_mode, that travels through a
 * Parcel after all BaseUser fields.
 */
package com.lormevan.consumer.core.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

@SuppressWarnings({"CanBeFinal", "FieldCanBeLocal", "unused"})
public class CorporateUser extends BaseUser {

    @SerializedName("corporate_mode")
    private boolean corporateMode;

    // Its own CREATOR, so a parcelled CorporateUser is rebuilt with this class's constructor
    // instead of BaseUser's.
    public static final Parcelable.Creator<CorporateUser> CREATOR = new Parcelable.Creator<CorporateUser>() {
        @Override
        public CorporateUser createFromParcel(Parcel source) {
            return new CorporateUser(source);
        }

        @Override
        public CorporateUser[] newArray(int size) {
            return new CorporateUser[size];
        }
    };

    public CorporateUser() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Appended after the superclass fields as one byte, 1 or 0; the Parcel constructor reads
        // it only after super(in) has consumed exactly what BaseUser wrote.
        dest.writeByte(corporateMode ? (byte) 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public CorporateUser(Parcel in) {
        super(in);
        this.corporateMode = in.readByte() != 0;
    }

    public boolean isCorporateMode() {
        return corporateMode;
    }

    public void setUpdateCorporateMode(boolean corporateMode) {
        this.corporateMode = corporateMode;
    }
}
