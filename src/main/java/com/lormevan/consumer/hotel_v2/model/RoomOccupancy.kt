package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Rooms and guests of a stay, with the adults and children of each room. */
data class RoomOccupancy @JvmOverloads constructor(
    @SerializedName("room_count") val roomCount: Int? = null,
    @SerializedName("guest_count") val guestCount: Int? = null,
    @SerializedName("guest_list") val guestList: List<RoomGuests>? = null
) : Parcelable {
    data class RoomGuests(@SerializedName("adult_count") val adultCount: Int? = null, @SerializedName("child_count") val childCount: Int? = null) : java.io.Serializable
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(roomCount, guestCount, guestList).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<RoomOccupancy> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): RoomOccupancy {
                val v = List(3) { parcel.readValue(RoomOccupancy::class.java.classLoader) }
                return RoomOccupancy(v[0] as Int?, v[1] as Int?, v[2] as List<RoomGuests>?)
            }

            override fun newArray(size: Int): Array<RoomOccupancy?> = arrayOfNulls(size)
        }
    }
}
