/*
 * Holds an optional DataButtonWidget payload, read by Gson from the JSON key "data", for a widget
 * config whose type is "button_widget" with code 265. The payload moves across Android Parcels.
 * writeToParcel and the nested creator share one layout: an int flag, then the payload's own
 * fields only when the flag is 1. Both sides must change together, or reads fall out of step.
 */
package com.lormevan.consumer.referral.phonebook.domain.configs;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ButtonWidgetConfig extends PBBaseConfig {

    public static final int $stable = 0;

    /**
     * Android calls this creator to rebuild instances, so its reads must follow the layout written
     * by writeToParcel.
     */
    public static final Parcelable.Creator<ButtonWidgetConfig> CREATOR = new ButtonWidgetConfigCreator();

    @SerializedName("data")
    private final DataButtonWidget data;

    /**
     * Mask 1 sets bit 0, so the resulting config has a null payload.
     */
    public ButtonWidgetConfig() {
        this((DataButtonWidget) null, 1, (DefaultConstructorMarker) null);
    }

    public final DataButtonWidget getData() {
        return this.data;
    }

    @Override
    public String getType() {
        return "button_widget";
    }

    @Override
    public int getTypeInt() {
        return 265;
    }

    // Bit 0 of the mask set means data takes its default (null).
    public ButtonWidgetConfig(DataButtonWidget dataButtonWidget, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : dataButtonWidget);
    }

    public ButtonWidgetConfig(DataButtonWidget dataButtonWidget) {
        this.data = dataButtonWidget;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Presence flag first, then the data itself when present.
        DataButtonWidget dataButtonWidget = this.data;
        if (dataButtonWidget == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        dataButtonWidget.writeToParcel(out, flags);
    }

    public static final class ButtonWidgetConfigCreator implements Parcelable.Creator<ButtonWidgetConfig> {
        @Override // android.os.Parcelable.Creator
        public final ButtonWidgetConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 means nothing else was written, so no more is read; any other value
            // makes the payload's creator consume its fields.
            return new ButtonWidgetConfig(parcel.readInt() == 0 ? null : DataButtonWidget.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final ButtonWidgetConfig[] newArray(int size) {
            // Only allocates the array; every slot starts null.
            return new ButtonWidgetConfig[size];
        }
    }
}
