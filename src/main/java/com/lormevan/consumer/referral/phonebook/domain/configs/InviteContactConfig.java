/*
 * Wraps an optional InviteContactData payload in a widget config whose type is "invite_contact"
 * with code 267. The config can be parcelled. The payload field has no SerializedName annotation,
 * unlike the button config. writeToParcel writes a 0/1 presence int and then delegates to the
 * payload. The creator reads the same int to decide whether to call InviteContactData.CREATOR. The
 * no-argument constructor yields a null payload.
 */
package com.lormevan.consumer.referral.phonebook.domain.configs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InviteContactConfig extends PBBaseConfig {
    public static final int $stable = 0;

    /**
     * Must mirror writeToParcel exactly; reading the payload without its flag would shift every
     * later read.
     */
    public static final Parcelable.Creator<InviteContactConfig> CREATOR = new InviteContactConfigCreator();

    private final InviteContactData data;

    public InviteContactConfig() {
        // Mask 1 forces the payload to its null default.
        this((InviteContactData) null, 1, (DefaultConstructorMarker) null);
    }

    public final InviteContactData getData() {
        return this.data;
    }

    @Override
    public String getType() {
        return "invite_contact";
    }

    @Override
    public int getTypeInt() {
        return 267;
    }

    // Bit 0 of the mask set means data takes its default (null).
    public InviteContactConfig(InviteContactData inviteContactData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : inviteContactData);
    }

    public InviteContactConfig(InviteContactData inviteContactData) {
        this.data = inviteContactData;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Presence flag first, then the data itself when present.
        InviteContactData inviteContactData = this.data;
        if (inviteContactData == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        inviteContactData.writeToParcel(out, flags);
    }

    public static final class InviteContactConfigCreator implements Parcelable.Creator<InviteContactConfig> {
        @Override // android.os.Parcelable.Creator
        public final InviteContactConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Flag 0 leaves the payload null without reading further; any non-zero flag reads a
            // full InviteContactData.
            return new InviteContactConfig(parcel.readInt() == 0 ? null : InviteContactData.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final InviteContactConfig[] newArray(int size) {
            // Returns an array of nulls for the platform to fill.
            return new InviteContactConfig[size];
        }
    }
}
