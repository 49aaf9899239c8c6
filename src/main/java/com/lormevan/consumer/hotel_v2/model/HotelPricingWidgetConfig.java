/*
 * Config for the hotel pricing widget. Gson fills its fields from the JSON keys title, data and
 * loader_visibility. Its type is fixed as "hotel_pricing" with typeInt 172, and its anchor id is
 * the widget id as a string. Its own fields go into a Parcel behind presence flags, and the
 * Creator reads them back in the same order. Only loaderVisibility can change after construction.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig;
import com.lormevan.consumer.hotel_v2.model.common.Anchorable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class HotelPricingWidgetConfig extends OyoWidgetConfig implements Anchorable {
    @SerializedName("loader_visibility")
    private Boolean loaderVisibility;
    @SerializedName("data")
    private final PriceData priceData;
    @SerializedName("title")
    private final String title;

    public HotelPricingWidgetConfig() {
        // Mask 7 = 1 + 2 + 4 applies every default: title null, priceData null, loaderVisibility
        // FALSE. Gson uses a no-argument constructor when one exists.
        this(null, null, null, 7, null);
    }

    public HotelPricingWidgetConfig(String title, PriceData priceData, Boolean loaderVisibility) {
        this.title = title;
        this.priceData = priceData;
        this.loaderVisibility = loaderVisibility;
    }

    // Bits in defaultsMask select which arguments fall back to their defaults
    public HotelPricingWidgetConfig(String title, PriceData priceData, Boolean loaderVisibility, int defaultsMask, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike the other two arguments, loaderVisibility falls back to Boolean.FALSE rather than
        // null.
        this((defaultsMask & 1) != 0 ? null : title, (defaultsMask & 2) != 0 ? null : priceData, (defaultsMask & 4) != 0 ? Boolean.FALSE : loaderVisibility);
    }

    public final Boolean getLoaderVisibility() {
        return this.loaderVisibility;
    }

    public final PriceData getPriceData() {
        return this.priceData;
    }

    @Override // com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig, com.lormevan.consumer.hotel_v2.model.common.Anchorable
    public String getStringId() {
        // Anchors identify this widget by its id converted to a string.
        return String.valueOf(getId());
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
    public String getType() {
        // Fixed values, whatever the parsed data contains.
        return "hotel_pricing";
    }

    @Override // com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
    public int getTypeInt() {
        return 172;
    }

    public final void setLoaderVisibility(Boolean loaderVisibility) {
        this.loaderVisibility = loaderVisibility;
    }

    @Override // com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig, android.os.Parcelable
    public void writeToParcel(Parcel out, int i) {
        out.writeString(this.title);
        PriceData priceData = this.priceData;
        if (priceData == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            priceData.writeToParcel(out, i);
        }
        Boolean loaderVisibility = this.loaderVisibility;
        if (loaderVisibility == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(loaderVisibility.booleanValue() ? 1 : 0);
        }
    }

    public static final class Creator implements Parcelable.Creator<HotelPricingWidgetConfig> {
        @Override // android.os.Parcelable.Creator
        public final HotelPricingWidgetConfig createFromParcel(Parcel parcel) {
            PriceData priceData;
            String title = parcel.readString();
            if (parcel.readInt() == 0) {
                priceData = null;
            } else {
                priceData = PriceData.CREATOR.createFromParcel(parcel);
            }
            // Java evaluates arguments left to right, so the loader flag is read before its value.
            // A flag of 0 gives null, and any nonzero value read afterwards gives true.
            return new HotelPricingWidgetConfig(title, priceData, parcel.readInt() != 0 ? Boolean.valueOf(parcel.readInt() != 0) : null);
        }

        @Override // android.os.Parcelable.Creator
        public final HotelPricingWidgetConfig[] newArray(int i) {
            return new HotelPricingWidgetConfig[i];
        }
    }

    /**
     * Android finds this public static CREATOR field by reflection when it unparcels the class.
     */
    public static final Parcelable.Creator<HotelPricingWidgetConfig> CREATOR = new Creator();

}
