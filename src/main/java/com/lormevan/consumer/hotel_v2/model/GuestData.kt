package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The guests of the dates/guests widget, per room. */
data class GuestData @JvmOverloads constructor(
    @SerializedName("room_occupancy") val roomOccupancy: RoomOccupancy? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(roomOccupancy).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GuestData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): GuestData {
                val v = List(1) { parcel.readValue(GuestData::class.java.classLoader) }
                return GuestData(v[0] as RoomOccupancy?)
            }

            override fun newArray(size: Int): Array<GuestData?> = arrayOfNulls(size)
        }
    }
}
