package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The dates/guests widget with stay types (full day or a few hours). */
data class DateGuestWithSlotsData @JvmOverloads constructor(
    @SerializedName("dates_guests_data") val datesGuestsData: DatesGuestsData? = null,
    @SerializedName("stay_type_data") var stayTypeData: StayTypeData? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(datesGuestsData, stayTypeData).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DateGuestWithSlotsData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): DateGuestWithSlotsData {
                val v = List(2) { parcel.readValue(DateGuestWithSlotsData::class.java.classLoader) }
                return DateGuestWithSlotsData(v[0] as DatesGuestsData?, v[1] as StayTypeData?)
            }

            override fun newArray(size: Int): Array<DateGuestWithSlotsData?> = arrayOfNulls(size)
        }
    }
}
