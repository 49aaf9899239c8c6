/*
 * Holds the label, subtitle and icon link of one referral info entry, filled from JSON by Gson
 * through the serialized names and passed between Android components as a Parcelable. The Creator
 * and writeToParcel rely on one fixed order, label then subtitle then icon link, so a written
 * object is rebuilt with each string in its own field.
 */
package com.lormevan.consumer.referral.nudge.domain.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.api.model.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ReferralInfoData extends BaseModel implements Parcelable {
    public static final int $stable = 8;

    public static final Parcelable.Creator<ReferralInfoData> CREATOR = new Creator();

    @SerializedName("ic_link")
    private String iconLink;

    @SerializedName("label")
    private String label;

    @SerializedName("subtitle")
    private String subtitle;

    public static final class Creator implements Parcelable.Creator<ReferralInfoData> {
        @Override
        public final ReferralInfoData createFromParcel(Parcel parcel) {
            // Reads the strings in the exact order writeToParcel writes them; changing the order
            // on one side only would put each value into the wrong field.
            return new ReferralInfoData(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final ReferralInfoData[] newArray(int size) {
            return new ReferralInfoData[size];
        }
    }

    public ReferralInfoData() {
        // Mask 7 sets bits 1, 2 and 4, so all three arguments fall back to null.
        this(null, null, null, 7, null);
    }

    /**
     * Arguments come as label, subtitle, icon link, which is not the order the fields are declared
     * in.
     */
    public ReferralInfoData(String label, String subtitle, String iconLink) {
        this.label = label;
        this.subtitle = subtitle;
        this.iconLink = iconLink;
    }

    @Override
    public int describeContents() {
        // No bit flags are reported, since only strings are written.
        return 0;
    }

    public final String getIconLink() {
        return this.iconLink;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final void setIconLink(String iconLink) {
        this.iconLink = iconLink;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each string may be null; writeString and readString carry null through.
        out.writeString(this.label);
        out.writeString(this.subtitle);
        out.writeString(this.iconLink);
    }

    // Bits in mask mark the arguments that fall back to null.
    public ReferralInfoData(String label, String subtitle, String iconLink, int mask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so label and icon link become null and only
        // subtitle is kept.
        this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? null : subtitle, (mask & 4) != 0 ? null : iconLink);
    }
}
