/*
 * Holds a mode string and an optional list of BookingBtnCta buttons. Gson reads them through the
 * bgc alias, and the class moves between Android components as a Parcelable.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as bgc

data class BnplCta(
        @bgc("mode")
        val mode: String? = null,
        @bgc("ctas")
        val ctas: List<BookingBtnCta>? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<BnplCta> = Creator()
    }

    class Creator : Parcelable.Creator<BnplCta> {
        override fun createFromParcel(parcel: Parcel): BnplCta = BnplCta(
                parcel.readString(),
                if (parcel.readInt() == 0) null
                else parcel.readInt().let {
                    val result = ArrayList<BookingBtnCta>(it)
                    for (i in 0 until it) {
                        result.add(BookingBtnCta.CREATOR.createFromParcel(parcel))
                    }
                    result
                }
        )

        override fun newArray(size: Int): Array<BnplCta?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString(mode)
        if (ctas == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Two CTAs write 1, then 2, then each BookingBtnCta's own record, and createFromParcel
            // must read them back in that order.
            writeInt(ctas.size)
            ctas.forEach { it.writeToParcel(this, flags) }
        }
    }
}
