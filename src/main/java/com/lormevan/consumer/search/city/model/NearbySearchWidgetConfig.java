/*
 * Widget config for a nearby-search widget, carrying one optional NearbyWidgetData payload. It
 * reports the type key "nearby_widget" and type id 179, and its parcel form holds only the
 * payload: a presence int followed, when present, by NearbyWidgetData's own fields.
 */
package com.lormevan.consumer.search.city.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;

import kotlin.jvm.internal.Intrinsics;

public final class NearbySearchWidgetConfig extends OyoWidgetConfig {
    public static final int $stable = 0;
    public static final Parcelable.Creator<NearbySearchWidgetConfig> CREATOR = new NearbySearchWidgetConfig.Creator();
    private final NearbyWidgetData data;

    public NearbySearchWidgetConfig(NearbyWidgetData nearbyWidgetData) {
        this.data = nearbyWidgetData;
    }

    public final NearbyWidgetData getData() {
        return this.data;
    }

    @Override
    public String getType() {
        return "nearby_widget";
    }

    @Override
    public int getTypeInt() {
        return 179;
    }

    @Override
    public void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        NearbyWidgetData nearbyWidgetData = this.data;
        // Null data is written as a single 0; otherwise 1 is written, then the data fields inline,
        // without a class name.
        if (nearbyWidgetData == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        nearbyWidgetData.writeToParcel(out, i);
    }

    public static final class Creator implements Parcelable.Creator<NearbySearchWidgetConfig> {
        @Override
        public final NearbySearchWidgetConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the presence int, then hands the parcel straight to NearbyWidgetData.CREATOR,
            // matching the inline write; writer and reader must change together.
            return new NearbySearchWidgetConfig(parcel.readInt() == 0 ? null : NearbyWidgetData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final NearbySearchWidgetConfig[] newArray(int i) {
            return new NearbySearchWidgetConfig[i];
        }
    }
}
