/*
 * Parcelable price block for a booking button, holding a title, a price, a slashed price and
 * optional tax details; the last two map from the JSON keys "slasher_price" and "tax_info".
 * writeToParcel and the nested Creator share one parcel layout, which must be read in the same
 * order it is written.
 */
package com.lormevan.consumer.hotel_v2.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.lormevan.consumer.api.model.TaxInfo;
import com.lormevan.consumer.core.api.model.BaseModel;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class BookingBtnPriceInfo extends BaseModel implements Parcelable {
    public static final Parcelable.Creator<BookingBtnPriceInfo> CREATOR = new Creator();
    public static final int $stable = 8;
    private final String price;
    @SerializedName("slasher_price")
    private final String slasherPrice;
    @SerializedName("tax_info")
    private final TaxInfo taxInfo;
    private final String title;

    public BookingBtnPriceInfo(String str, String str2, String str3, TaxInfo taxInfo) {
        this.title = str;
        this.price = str2;
        this.slasherPrice = str3;
        this.taxInfo = taxInfo;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public final String getPrice() {
        return this.price;
    }

    public final String getSlasherPrice() {
        return this.slasherPrice;
    }

    public final TaxInfo getTaxInfo() {
        return this.taxInfo;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.title);
        parcel.writeString(this.price);
        parcel.writeString(this.slasherPrice);
        TaxInfo taxInfo = this.taxInfo;
        if (taxInfo == null) {
            parcel.writeInt(0);
            return;
        }
        parcel.writeInt(1);
        taxInfo.writeToParcel(parcel, i);
    }

    public BookingBtnPriceInfo(String str, String str2, String str3, TaxInfo taxInfo, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 8 of the mask marks the fourth argument as omitted, so taxInfo becomes null. For
        // example, mask 8 gives new BookingBtnPriceInfo(title, price, slasher, null).
        this(str, str2, str3, (i & 8) != 0 ? null : taxInfo);
    }

    public static final class Creator implements Parcelable.Creator<BookingBtnPriceInfo> {
        @Override // android.os.Parcelable.Creator
        public final BookingBtnPriceInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the three strings are read before the
            // flag, matching the write order; a flag of 0 leaves taxInfo null.
            return new BookingBtnPriceInfo(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt() == 0 ? null : TaxInfo.CREATOR.createFromParcel(parcel));
        }

        @Override // android.os.Parcelable.Creator
        public final BookingBtnPriceInfo[] newArray(int i) {
            return new BookingBtnPriceInfo[i];
        }
    }
}
