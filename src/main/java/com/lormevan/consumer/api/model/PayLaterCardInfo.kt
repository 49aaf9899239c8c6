/*
 * Holds pay-later card fields as five nullable strings and parcels them as five strings in
 * declaration order. The Parcel constructor reads them back in that same order.
 */
package com.lormevan.consumer.api.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PayLaterCardInfo(
        val number: String?,
        val type: String?,
        val token: String?,
        @SerializedName("icon_url") val iconUrl: String?,
        @SerializedName("error_message") val errorMessage: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The order must match the constructor. writeString accepts null, so no presence flags are
        // needed.
        parcel.writeString(number)
        parcel.writeString(type)
        parcel.writeString(token)
        parcel.writeString(iconUrl)
        parcel.writeString(errorMessage)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PayLaterCardInfo> {
        override fun createFromParcel(parcel: Parcel): PayLaterCardInfo {
            return PayLaterCardInfo(parcel)
        }

        override fun newArray(size: Int): Array<PayLaterCardInfo?> {
            return arrayOfNulls(size)
        }
    }
}
