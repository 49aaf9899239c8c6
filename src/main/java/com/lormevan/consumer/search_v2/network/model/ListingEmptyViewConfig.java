/*
 * Stands for an empty or unusable widget in search results, reporting type "invalid_empty_widget"
 * and type number -1. It carries no fields of its own. Parcelling writes a single int, 1, which
 * the Creator reads and discards before building a new instance, so the write and the read must
 * stay paired. Nothing else goes into the parcel.
 */
package com.lormevan.consumer.search_v2.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class ListingEmptyViewConfig extends SearchResultWidgetConfig {
    public static final int $stable = 8;

    public static final Parcelable.Creator<ListingEmptyViewConfig> CREATOR = new Creator();
    @Override
    public String getType() {
        return "invalid_empty_widget";
    }

    @Override
    public int getTypeInt() {
        return -1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(1);
    }
    public static final class Creator implements Parcelable.Creator<ListingEmptyViewConfig> {
        @Override
        public final ListingEmptyViewConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Consumes the marker int written by writeToParcel so the parcel position matches what
            // was written.
            parcel.readInt();
            return new ListingEmptyViewConfig();
        }

        @Override
        public final ListingEmptyViewConfig[] newArray(int i) {
            return new ListingEmptyViewConfig[i];
        }
    }
}
