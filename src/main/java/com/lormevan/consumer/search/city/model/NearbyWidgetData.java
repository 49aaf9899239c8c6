/*
 * Parcelable payload of the nearby widget: a text and an optional icon code, with icon_code mapped
 * from JSON by Gson. The parcel layout is the text string, then a presence int and, when present,
 * the icon code.
 */
package com.lormevan.consumer.search.city.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NearbyWidgetData implements Parcelable {

    @SerializedName("icon_code")
    private final Integer iconCode;
    private final String text;
    public static final int $stable = 8;
    public static final Parcelable.Creator<NearbyWidgetData> CREATOR = new Creator();

    public static final class Creator implements Parcelable.Creator<NearbyWidgetData> {
        @Override
        public final NearbyWidgetData createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated left to right, so the text is read before the icon code's
            // presence int, matching writeToParcel.
            return new NearbyWidgetData(parcel.readString(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final NearbyWidgetData[] newArray(int i) {
            return new NearbyWidgetData[i];
        }
    }

    public NearbyWidgetData(String text, Integer iconCode) {
        this.text = text;
        this.iconCode = iconCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Integer getIconCode() {
        return this.iconCode;
    }

    public final String getText() {
        return this.text;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.text);
        Integer iconCode = this.iconCode;
        int value;
        // Both branches share the final writeInt: null writes only 0, while a value writes 1 then
        // the value, e.g. 7 gives 1, 7.
        if (iconCode == null) {
            value = 0;
        } else {
            out.writeInt(1);
            value = iconCode;
        }
        out.writeInt(value);
    }
}
