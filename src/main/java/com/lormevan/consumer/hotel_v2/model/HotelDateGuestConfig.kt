package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The hotel's limits on rooms and guests per room. */
data class HotelDateGuestConfig @JvmOverloads constructor(
    @SerializedName("max_guest_per_room") val maxGuestPerRoom: Int? = null,
    @SerializedName("max_rooms") val maxRooms: Int? = null,
    @SerializedName("maximum_allowed_occupancy") val maximumAllowedOccupancy: Int? = null,
    @SerializedName("min_guest_per_room") val minGuestPerRoom: Int? = null,
    @SerializedName("min_room") val minRoom: Int? = null,
    @SerializedName("is_min_max_restriction_available") val minMaxRestrictionAvailable: Boolean? = null
) : Parcelable {
    fun isMinMaxRestrictionAvailable(): Boolean? = minMaxRestrictionAvailable
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(maxGuestPerRoom, maxRooms, maximumAllowedOccupancy, minGuestPerRoom, minRoom, minMaxRestrictionAvailable).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDateGuestConfig> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HotelDateGuestConfig {
                val v = List(6) { parcel.readValue(HotelDateGuestConfig::class.java.classLoader) }
                return HotelDateGuestConfig(v[0] as Int?, v[1] as Int?, v[2] as Int?, v[3] as Int?, v[4] as Int?, v[5] as Boolean?)
            }

            override fun newArray(size: Int): Array<HotelDateGuestConfig?> = arrayOfNulls(size)
        }
    }
}
