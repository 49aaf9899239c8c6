/*
 * Widget config for a sticky message that carries a title, a data source and optional data that
 * can be replaced through setData. Gson reads its fields by their serialized names, and it passes
 * between Android components as a Parcelable. The parcel order is title, dataSource, then a
 * presence flag followed by the data, so writeToParcel and createFromParcel must change together.
 * The no-argument constructor leaves every field null.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.Anchorable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class StickyMessageConfig extends OyoWidgetConfig implements Anchorable {
    public static final Parcelable.Creator<StickyMessageConfig> CREATOR = new Creator();
    public static final int $stable = 8;
    @SerializedName(value = "data")
    private StickyMessageData data;


    @SerializedName(value = "title")
    private final String title;
    @SerializedName(value = "data_source")
    private final String dataSource;

    public static final class Creator implements Parcelable.Creator<StickyMessageConfig> {
        @Override
        public final StickyMessageConfig createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the two strings first, then the flag. A flag of 0 gives null data, and any
            // other value reads the nested data.
            return new StickyMessageConfig(parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : StickyMessageData.CREATOR.createFromParcel(parcel));
        }

        @Override
        public final StickyMessageConfig[] newArray(int size) {
            return new StickyMessageConfig[size];
        }
    }

    public StickyMessageConfig() {
        // Mask 7 is binary 111, so all three bits are set and title, dataSource and data are each
        // passed as null.
        this(null, null, null, 7, null);
    }

    public StickyMessageConfig(String title, String dataSource, StickyMessageData data) {
        this.title = title;
        this.dataSource = dataSource;
        this.data = data;
    }

    public final StickyMessageData getData() {
        return this.data;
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
        return "sticky_message";
    }

    @Override
    public int getTypeInt() {
        return 171;
    }

    public final void setData(StickyMessageData data) {
        this.data = data;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.dataSource);
        StickyMessageData stickyMessageData = this.data;
        // A leading 0 marks null data so the reader skips it. A 1 is followed by the data's own
        // parcel form.
        if (stickyMessageData == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            stickyMessageData.writeToParcel(parcel, flags);
        }
    }

    // Bits of defaultMask mark the arguments that fall back to null
    public StickyMessageConfig(String title, String dataSource, StickyMessageData data, int defaultMask, DefaultConstructorMarker marker) {
        // For example, mask 5 sets bits 1 and 4, so title and data become null while the given
        // dataSource is kept.
        this((defaultMask & 1) != 0 ? null : title, (defaultMask & 2) != 0 ? null : dataSource, (defaultMask & 4) != 0 ? null : data);
    }
}
