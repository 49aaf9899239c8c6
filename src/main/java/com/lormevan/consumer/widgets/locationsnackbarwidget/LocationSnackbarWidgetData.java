/*
 * Holds the server-configured content of a location snackbar: icon code, title, subtitle,
 * call-to-action and two display-frequency numbers, read from JSON through Gson field names. Every
 * field is nullable and final, so an instance is an immutable value with equality and hashing over
 * all six fields. It also moves through Android Parcels: writeToParcel and the nested Creator must
 * agree on one field order and one null-flag scheme.
 */
package com.lormevan.consumer.widgets.locationsnackbarwidget;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.hotel_v2.model.common.CTA;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class LocationSnackbarWidgetData implements Parcelable {
    /**
     * The Parcelable framework reads this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<LocationSnackbarWidgetData> CREATOR = new Creator();
    public static final int STABILITY;
    /**
     * Each SerializedName gives the JSON key Gson fills the field from, and a key missing from the
     * payload leaves its field null.
     */
    @SerializedName("cta")
    public final CTA cta;
    @SerializedName("frequency_delay_in_hrs")
    public final Long frequencyDelayInHrs;
    @SerializedName("icon_code")
    public final Integer iconCode;
    @SerializedName("max_display_frequency")
    public final Long maxDisplayFrequency;
    @SerializedName("subtitle")
    public final String subtitle;
    @SerializedName("title")
    public final String title;

    static {
        STABILITY = 8;
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public LocationSnackbarWidgetData() {
        // The mask 63 sets all six low bits, so every field starts out null.
        this((Integer) null, (String) null, (String) null, (CTA) null, (Long) null, (Long) null, 63, (DefaultConstructorMarker) null);
    }

    // Substitutes null for every argument whose bit is set in the mask.
    public LocationSnackbarWidgetData(Integer num, String str, String str2, CTA cta2, Long l, Long l2, int mask, DefaultConstructorMarker marker) {
        // The mask bits follow the parameter order: 1 iconCode, 2 title, 4 subtitle, 8 cta, 16
        // frequencyDelayInHrs, 32 maxDisplayFrequency; for example, mask 5 nulls iconCode and
        // subtitle only.
        this((mask & 1) != 0 ? null : num, (mask & 2) != 0 ? null : str, (mask & 4) != 0 ? null : str2,
                (mask & 8) != 0 ? null : cta2, (mask & 16) != 0 ? null : l, (mask & 32) != 0 ? null : l2);
    }

    @Override
    public String toString() {
        return "LocationSnackbarWidgetData(iconCode=" + this.iconCode + ", title=" + this.title + ", subtitle=" + this.subtitle + ", cta=" + this.cta + ", frequencyDelayInHrs=" + this.frequencyDelayInHrs + ", maxDisplayFrequency=" + this.maxDisplayFrequency + ")";
    }

    public LocationSnackbarWidgetData(Integer num, String str, String str2, CTA cta2, Long l, Long l2) {
        this.iconCode = num;
        this.title = str;
        this.subtitle = str2;
        this.cta = cta2;
        this.frequencyDelayInHrs = l;
        this.maxDisplayFrequency = l2;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getSubtitle() {
        return this.subtitle;
    }

    public final CTA getCta() {
        return this.cta;
    }

    public final Integer getIconCode() {
        return this.iconCode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocationSnackbarWidgetData)) {
            return false;
        }
        LocationSnackbarWidgetData locationSnackbarWidgetData = (LocationSnackbarWidgetData) obj;
        // Compares field by field with null-aware equality, so two null fields count as equal, and
        // stops at the first mismatch.
        return Intrinsics.areEqual((Object) this.iconCode, (Object) locationSnackbarWidgetData.iconCode) && Intrinsics.areEqual((Object) this.title, (Object) locationSnackbarWidgetData.title) && Intrinsics.areEqual((Object) this.subtitle, (Object) locationSnackbarWidgetData.subtitle) && Intrinsics.areEqual((Object) this.cta, (Object) locationSnackbarWidgetData.cta) && Intrinsics.areEqual((Object) this.frequencyDelayInHrs, (Object) locationSnackbarWidgetData.frequencyDelayInHrs) && Intrinsics.areEqual((Object) this.maxDisplayFrequency, (Object) locationSnackbarWidgetData.maxDisplayFrequency);
    }

    @Override
    public int hashCode() {
        Integer num = this.iconCode;
        int i = 0;
        // Folds each field into a running total times 31, with null adding 0; an instance whose
        // fields are all null hashes to 0.
        int hashCode = (num == null ? 0 : num.hashCode()) * 31;
        String str = this.title;
        int hashCode2 = (hashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.subtitle;
        int hashCode3 = (hashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        CTA cta2 = this.cta;
        int hashCode4 = (hashCode3 + (cta2 == null ? 0 : cta2.hashCode())) * 31;
        Long l = this.frequencyDelayInHrs;
        int hashCode5 = (hashCode4 + (l == null ? 0 : l.hashCode())) * 31;
        Long l2 = this.maxDisplayFrequency;
        if (l2 != null) {
            i = l2.hashCode();
        }
        return hashCode5 + i;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Every nullable non-String field goes out as an int flag, 0 for null and 1 for present,
        // with the value after it only when present. For example, iconCode 5 writes 1 then 5,
        // while a null iconCode writes only 0. Strings go straight through writeString, which
        // stores null itself.
        Intrinsics.checkNotNullParameter(parcel, "out");
        Integer num = this.iconCode;
        if (num == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeInt(num.intValue());
        }
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        CTA cta2 = this.cta;
        if (cta2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // The CTA writes its own fields inline right after its flag, so the reader must hand
            // the same Parcel position to CTA.CREATOR.
            cta2.writeToParcel(parcel, i);
        }
        Long l = this.frequencyDelayInHrs;
        if (l == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            parcel.writeLong(l.longValue());
        }
        Long l2 = this.maxDisplayFrequency;
        if (l2 == null) {
            parcel.writeInt(0);
            // maxDisplayFrequency comes last, so nothing follows its null flag.
            return;
        }
        parcel.writeInt(1);
        parcel.writeLong(l2.longValue());
    }

    public static final class Creator implements Parcelable.Creator<LocationSnackbarWidgetData> {
        @Override
        public final LocationSnackbarWidgetData createFromParcel(Parcel parcel) {
            CTA cta;
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            Long l2 = null;
            // Reads in exactly the order writeToParcel wrote. Each flag is read before its value,
            // and a value is read only when its flag is nonzero.
            Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
            String readString = parcel.readString();
            String readString2 = parcel.readString();
            if (parcel.readInt() == 0) {
                cta = null;
            } else {
                cta = (CTA) CTA.CREATOR.createFromParcel(parcel);
            }
            Long l = parcel.readInt() == 0 ? null : Long.valueOf(parcel.readLong());
            if (parcel.readInt() != 0) {
                l2 = Long.valueOf(parcel.readLong());
            }
            return new LocationSnackbarWidgetData(valueOf, readString, readString2, cta, l, l2);
        }

        @Override
        public final LocationSnackbarWidgetData[] newArray(int i) {
            // The Parcelable framework calls this to get a typed array with every slot null.
            return new LocationSnackbarWidgetData[i];
        }
    }
}
