package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Name, address and the right button of the hotel information widget. */
data class HotelDetail @JvmOverloads constructor(
    @SerializedName("name") var name: String? = null,
    @SerializedName("address") var address: String? = null,
    @SerializedName("right_button") var rightButton: com.lormevan.consumer.hotel_v2.model.common.CTA? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(name, address, rightButton).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelDetail> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HotelDetail {
                val v = List(3) { parcel.readValue(HotelDetail::class.java.classLoader) }
                return HotelDetail(v[0] as String?, v[1] as String?, v[2] as com.lormevan.consumer.hotel_v2.model.common.CTA?)
            }

            override fun newArray(size: Int): Array<HotelDetail?> = arrayOfNulls(size)
        }
    }
}
