/*
 * Holds one pricing entry from a response, filled by Gson and carried across a Parcel. An entry
 * has a list of prices, a quote string, single, double and extra average prices, and an untyped
 * surge-layer value. PriceInfo passes lists of these entries to PriceUtils.extractPrices to build
 * its actual price list.
 */
package com.lormevan.consumer.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PricingInfo implements Parcelable {
    public static final Parcelable.Creator<PricingInfo> CREATOR = new Parcelable.Creator<PricingInfo>() {
        @Override // android.os.Parcelable.Creator
        public PricingInfo createFromParcel(Parcel source) {
            return new PricingInfo(source);
        }

        @Override // android.os.Parcelable.Creator
        public PricingInfo[] newArray(int size) {
            return new PricingInfo[size];
        }
    };
    @SerializedName("average_price_double")
    public double averagePriceDouble;
    @SerializedName("average_price_extra")
    public double averagePriceExtra;
    @SerializedName("average_price_single")
    public double averagePriceSingle;
    /**
     * Has no SerializedName, so Gson maps it from a key named after the field, as it does for
     * quote.
     */
    public List<Double> prices;
    public String quote;
    @SerializedName("pricing_surge_layers")
    public Object pricingSurgeLayers;

    public PricingInfo() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeList(this.prices);
        dest.writeString(this.quote);
        dest.writeDouble(this.averagePriceSingle);
        dest.writeDouble(this.averagePriceDouble);
        dest.writeDouble(this.averagePriceExtra);
        // writeValue chooses an encoding from the runtime type, so the surge-layer object has to
        // be a type that Parcel can write.
        dest.writeValue(this.pricingSurgeLayers);
    }

    public PricingInfo(Parcel source) {
        // The list is created before readList because readList adds into an existing list. Fields
        // are read in the same order writeToParcel writes them.
        this.prices = new ArrayList();
        source.readList(this.prices, Integer.class.getClassLoader());
        this.quote = source.readString();
        this.averagePriceSingle = source.readDouble();
        this.averagePriceDouble = source.readDouble();
        this.averagePriceExtra = source.readDouble();
        this.pricingSurgeLayers = source.readValue(Object.class.getClassLoader());
    }

    @Override // java.lang.Object
    public String toString() {
        return "PricingInfo{prices=" + this.prices + ", quote='" + this.quote + '\'' + ", pricingSurgeLayers=" + this.pricingSurgeLayers + ", averagePriceSingle=" + this.averagePriceSingle + ", averagePriceDouble=" + this.averagePriceDouble + ", averagePriceExtra=" + this.averagePriceExtra + '}';
    }
}
