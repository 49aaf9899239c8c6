package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The hotel that the amenities page is about: its name, city and category. */
data class HotelDataForAmenityPage @JvmOverloads constructor(
    @SerializedName("hotel_name") val hotelName: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("category") val category: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(hotelName, city, category).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDataForAmenityPage> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HotelDataForAmenityPage {
                val v = List(3) { parcel.readValue(HotelDataForAmenityPage::class.java.classLoader) }
                return HotelDataForAmenityPage(v[0] as String?, v[1] as String?, v[2] as String?)
            }

            override fun newArray(size: Int): Array<HotelDataForAmenityPage?> = arrayOfNulls(size)
        }
    }
}
