/*
 * Widget config of type "share_app_action_small" with code 264 that carries an optional
 * ShareAppActionData from the nudge model package. It follows the same parcel scheme as the other
 * phonebook configs. writeToParcel writes 0 and stops for a null payload, or writes 1 and then the
 * payload's fields. The creator checks that flag before calling ShareAppActionData.CREATOR, so the
 * two methods must keep one order.
 */
package com.lormevan.consumer.referral.phonebook.domain.configs;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.referral.nudge.domain.model.ShareAppActionData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ShareAppSmallConfig extends PBBaseConfig {
    public static final int $stable = 8;

    /**
     * Must stay in step with writeToParcel, since a Parcel has no field names, only positions.
     */
    public static final Parcelable.Creator<ShareAppSmallConfig> CREATOR = new ShareAppSmallConfigCreator();

    private final ShareAppActionData data;

    public ShareAppSmallConfig() {
        // Passing mask 1 selects the default, so data is null.
        this((ShareAppActionData) null, 1, (DefaultConstructorMarker) null);
    }

    public final ShareAppActionData getData() {
        return this.data;
    }

    @Override
    public String getType() {
        return "share_app_action_small";
    }

    @Override
    public int getTypeInt() {
        return 264;
    }

    // Bit 0 of the mask set means data takes its default (null).
    public ShareAppSmallConfig(ShareAppActionData shareAppActionData, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : shareAppActionData);
    }

    public ShareAppSmallConfig(ShareAppActionData shareAppActionData) {
        this.data = shareAppActionData;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Presence flag first, then the data itself when present.
        ShareAppActionData shareAppActionData = this.data;
        if (shareAppActionData == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        shareAppActionData.writeToParcel(out, flags);
    }

    public static final class ShareAppSmallConfigCreator implements Parcelable.Creator<ShareAppSmallConfig> {
        @Override // android.os.Parcelable.Creator
        public final ShareAppSmallConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the flag first; 0 means the writer stopped after it, so the payload stays
            // null, and anything else reads a ShareAppActionData.
            return new ShareAppSmallConfig(parcel.readInt() == 0 ? null : ShareAppActionData.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final ShareAppSmallConfig[] newArray(int size) {
            // Only allocates; the platform fills the slots.
            return new ShareAppSmallConfig[size];
        }
    }
}
