package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The guests of the dates/guests widget, per room, and the booking contact: its CTA (the name shown) and a subtitle (e.g. a GSTIN). */
data class GuestData @JvmOverloads constructor(
    @SerializedName("room_occupancy") val roomOccupancy: RoomOccupancy? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("sub_title") val subTitle: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(roomOccupancy, cta, subTitle).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuestData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): GuestData {
                val v = List(3) { parcel.readValue(GuestData::class.java.classLoader) }
                return GuestData(v[0] as RoomOccupancy?, v[1] as CTA?, v[2] as String?)
            }

            override fun newArray(size: Int): Array<GuestData?> = arrayOfNulls(size)
        }
    }
}
