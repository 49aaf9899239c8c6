/*
 * Holds a payment-mode title and an optional icon code, parcelled as the string followed by a
 * presence flag and the int.
 */
package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class PaymentSelectModeData(
        @SerializedName("title") val title: String?,
        @SerializedName("icon_code") val iconCode: Int?,
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(title)
        iconCode?.let { writeInt(1); writeInt(it) } ?: writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PaymentSelectModeData> = Creator()
    }

    class Creator : Parcelable.Creator<PaymentSelectModeData> {
        override fun createFromParcel(parcel: Parcel): PaymentSelectModeData = parcel.run {
            // Kotlin evaluates arguments left to right, so the string is read before the flag. An
            // iconCode of 7 is stored as 1, 7, and null as a single 0.
            return PaymentSelectModeData(readString(), if(readInt() == 0) null else readInt())
        }

        override fun newArray(size: Int): Array<PaymentSelectModeData?> = arrayOfNulls(size)

    }
}
