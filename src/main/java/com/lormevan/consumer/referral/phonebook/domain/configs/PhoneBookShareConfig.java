/*
 * Widget config of type "phonebook_share" with code 266 that carries an optional
 * PhonebookShareData. It travels through Android Parcels. The parcel form is a presence int
 * followed, only when 1, by the data's own parcelled fields. The nested creator reverses this. Its
 * $stable value is 8, while the button and invite configs use 0.
 */
package com.lormevan.consumer.referral.phonebook.domain.configs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PhoneBookShareConfig extends PBBaseConfig {
    public static final int $stable = 8;

    /**
     * Rebuilds instances using the same flag-then-payload order that writeToParcel uses.
     */
    public static final Parcelable.Creator<PhoneBookShareConfig> CREATOR = new PhoneBookShareConfigCreator();

    private final PhonebookShareData data;

    public PhoneBookShareConfig() {
        // Bit 0 of mask 1 is set, so the data defaults to null.
        this((PhonebookShareData) null, 1, (DefaultConstructorMarker) null);
    }

    public final PhonebookShareData getData() {
        return this.data;
    }

    @Override
    public String getType() {
        return "phonebook_share";
    }

    @Override
    public int getTypeInt() {
        return 266;
    }

    // Bit 0 of the mask set means data takes its default (null).
    public PhoneBookShareConfig(PhonebookShareData phonebookShareData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : phonebookShareData);
    }

    public PhoneBookShareConfig(PhonebookShareData phonebookShareData) {
        this.data = phonebookShareData;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Presence flag first, then the data itself when present.
        PhonebookShareData phonebookShareData = this.data;
        if (phonebookShareData == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        phonebookShareData.writeToParcel(out, flags);
    }

    public static final class PhoneBookShareConfigCreator implements Parcelable.Creator<PhoneBookShareConfig> {
        @Override // android.os.Parcelable.Creator
        public final PhoneBookShareConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A zero flag yields a null payload and stops reading; otherwise
            // PhonebookShareData.CREATOR consumes the following fields.
            return new PhoneBookShareConfig(parcel.readInt() == 0 ? null : PhonebookShareData.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final PhoneBookShareConfig[] newArray(int size) {
            // Allocates only; elements remain null.
            return new PhoneBookShareConfig[size];
        }
    }
}
