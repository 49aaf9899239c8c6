/*
 * Pairs a price breakup list, mapped from display_texts, with optional card data and parcels both.
 * The work is delegated to each nested type's writeToParcel and CREATOR. The constructor's reads
 * must mirror writeToParcel's writes exactly, flags and counts included.
 */
package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayLaterInfo(
        @SerializedName("display_texts") val priceBreakup: List<PriceBreakUpItem>?,
        @SerializedName("card_data") val cardData: PayLaterCardInfo?
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) {
                // Items are read sequentially after the size int, so each item's own reads must
                // match its writeToParcel.
                PriceBreakUpItem.CREATOR.createFromParcel(parcel)
            },
            if (parcel.readInt() != 0) PayLaterCardInfo.CREATOR.createFromParcel(parcel) else null) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val priceBreakup = priceBreakup
        if (priceBreakup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // With two items the parcel holds 1, 2, item one, item two. A null list leaves only 0
            // and no size.
            parcel.writeInt(priceBreakup.size)
            for (item in priceBreakup) {
                item.writeToParcel(parcel, flags)
            }
        }
        // The card is flagged the same way: 0 alone for null, otherwise 1 followed by the card's
        // own fields.
        val cardData = cardData
        if (cardData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cardData.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayLaterInfo> {
        override fun createFromParcel(parcel: Parcel): PayLaterInfo {
            return PayLaterInfo(parcel)
        }

        override fun newArray(size: Int): Array<PayLaterInfo?> {
            return arrayOfNulls(size)
        }
    }
}
