/*
 * Widget configuration with no fields of its own, identified by the fixed type string
 * "empty_loading_widget" and a fixed integer type. Its parcel form is a single int, which
 * writeToParcel writes and createFromParcel reads and discards.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import kotlin.jvm.internal.Intrinsics;

public final class EmptyLoadingConfig extends OyoWidgetConfig {
    public static final Parcelable.Creator<EmptyLoadingConfig> CREATOR = new Creator();
    public static final int $stable = 8;

    public static final class Creator implements Parcelable.Creator<EmptyLoadingConfig> {
        @Override // android.os.Parcelable.Creator
        public final EmptyLoadingConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // The value is ignored, but this read must stay, because it consumes the one int that
            // writeToParcel writes.
            parcel.readInt();
            return new EmptyLoadingConfig();
        }

        @Override // android.os.Parcelable.Creator
        public final EmptyLoadingConfig[] newArray(int i) {
            return new EmptyLoadingConfig[i];
        }
    }

    @Override
    public String getType() {
        return "empty_loading_widget";
    }

    @Override
    public int getTypeInt() {
        return 177;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
