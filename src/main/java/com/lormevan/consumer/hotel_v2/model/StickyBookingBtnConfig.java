/*
 * Widget config for a sticky booking button that carries optional button data, a title and a data
 * source, with Gson key names on the data and data source fields, and moves between Android
 * components as a Parcelable. writeToParcel and Creator.createFromParcel must keep the same field
 * order: a presence flag, then the data if present, then title, then dataSource. Its type string
 * and type number are fixed constants, and its anchor id is the inherited id turned into text.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.Anchorable;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class StickyBookingBtnConfig extends OyoWidgetConfig implements Anchorable {
    public static final Parcelable.Creator<StickyBookingBtnConfig> CREATOR = new Creator();
    public static final int $stable = 8;
    @SerializedName(value = "data")
    private final BookingBtnWidgetData widgetData;
    private final String title;
    @SerializedName(value = "data_source")
    private final String dataSource;

    public static final class Creator implements Parcelable.Creator<StickyBookingBtnConfig> {
        @Override
        public final StickyBookingBtnConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A flag of 0 means the data was null and nothing else was written for it. Any other
            // value reads the nested data before the two strings.
            return new StickyBookingBtnConfig(parcel.readInt() == 0 ? null : BookingBtnWidgetData.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString());
        }

        @Override
        public final StickyBookingBtnConfig[] newArray(int size) {
            return new StickyBookingBtnConfig[size];
        }
    }

    public StickyBookingBtnConfig(BookingBtnWidgetData widgetData, String title, String dataSource) {
        this.widgetData = widgetData;
        this.title = title;
        this.dataSource = dataSource;
    }

    public final String getDataSource() {
        return this.dataSource;
    }

    @Override
    public String getStringId() {
        return String.valueOf(getId());
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public String getType() {
        return "sticky_booking";
    }

    @Override
    public int getTypeInt() {
        return 175;
    }

    public final BookingBtnWidgetData getWidgetData() {
        return this.widgetData;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        BookingBtnWidgetData bookingBtnWidgetData = this.widgetData;
        // Writing 0 or 1 first lets createFromParcel tell null data from present data before
        // reading anything else.
        if (bookingBtnWidgetData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            bookingBtnWidgetData.writeToParcel(parcel, flags);
        }
        parcel.writeString(this.title);
        parcel.writeString(this.dataSource);
    }
}
