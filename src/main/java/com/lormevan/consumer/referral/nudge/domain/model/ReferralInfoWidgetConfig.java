/*
 * Configures the referral info widget with a bottom-line flag and an optional ReferralInfoData,
 * read from JSON under "bottom_line" and "data". It reports fixed type identifiers through getType
 * and getTypeInt. As a Parcelable it writes the flag as an int and then the data behind a presence
 * marker, and the Creator reads both back in that order.
 */
package com.lormevan.consumer.referral.nudge.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ReferralInfoWidgetConfig extends OyoWidgetConfig {

    public static final Parcelable.Creator<ReferralInfoWidgetConfig> CREATOR = new Creator();
    public static final int $stable = 8;

    @SerializedName("bottom_line")
    private final boolean bottomLine;

    @SerializedName("data")
    private final ReferralInfoData data;

    public static final class Creator implements Parcelable.Creator<ReferralInfoWidgetConfig> {
        @Override
        public final ReferralInfoWidgetConfig createFromParcel(Parcel parcel) {
            // The first int is the flag, with any nonzero value read as true; the second is the
            // presence marker, and only when it is nonzero are the data strings read.
            return new ReferralInfoWidgetConfig(parcel.readInt() != 0, parcel.readInt() == 0 ? null : ReferralInfoData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final ReferralInfoWidgetConfig[] newArray(int size) {
            return new ReferralInfoWidgetConfig[size];
        }
    }

    public ReferralInfoWidgetConfig() {
        // Mask 3 sets bits 1 and 2, so the flag becomes false and the data null.
        this(false, null, 3, null);
    }

    public ReferralInfoWidgetConfig(boolean bottomLine, ReferralInfoData referralInfoData) {
        this.bottomLine = bottomLine;
        this.data = referralInfoData;
    }

    public final boolean getBottomLine() {
        return this.bottomLine;
    }

    public final ReferralInfoData getData() {
        return this.data;
    }

    @Override
    public String getType() {
        // Both type values are constants and do not depend on the fields.
        return "referral_info";
    }

    @Override
    public int getTypeInt() {
        return 257;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(this.bottomLine ? 1 : 0);
        ReferralInfoData referralInfoData = this.data;
        if (referralInfoData == null) {
            // A marker of 0 with nothing after it stands for null data, so the reader must not
            // read any strings then.
            out.writeInt(0);
        } else {
            out.writeInt(1);
            // The data strings follow their marker of 1 in the same parcel.
            referralInfoData.writeToParcel(out, flags);
        }
    }

    // Bits in mask mark the arguments that fall back to their defaults.
    public ReferralInfoWidgetConfig(boolean bottomLine, ReferralInfoData referralInfoData, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 keeps the given flag and sets the data to null.
        this((mask & 1) != 0 ? false : bottomLine, (mask & 2) != 0 ? null : referralInfoData);
    }
}
