package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** What the sticky date/guest bar shows: the dates and guests, and the stay slot chosen. */
data class HotelStickyDateGuestViewData @JvmOverloads constructor(
    @SerializedName("has_date_slots") val hasDateSlots: Boolean? = null,
    @SerializedName("dates_guests_data") val datesGuestsData: DatesGuestsData? = null,
    @SerializedName("stay_type") val stayType: StayTypeDetails? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(hasDateSlots, datesGuestsData, stayType).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelStickyDateGuestViewData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HotelStickyDateGuestViewData {
                val v = List(3) { parcel.readValue(HotelStickyDateGuestViewData::class.java.classLoader) }
                return HotelStickyDateGuestViewData(v[0] as Boolean?, v[1] as DatesGuestsData?, v[2] as StayTypeDetails?)
            }

            override fun newArray(size: Int): Array<HotelStickyDateGuestViewData?> = arrayOfNulls(size)
        }
    }
}
