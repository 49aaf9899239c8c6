package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** Whether the guest travels with pets: the default state of the pets switch. */
data class HotelPetsMetaData @JvmOverloads constructor(
    @SerializedName("default_switch_state") var defaultSwitchState: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(defaultSwitchState).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelPetsMetaData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HotelPetsMetaData {
                val v = List(1) { parcel.readValue(HotelPetsMetaData::class.java.classLoader) }
                return HotelPetsMetaData(v[0] as Boolean?)
            }

            override fun newArray(size: Int): Array<HotelPetsMetaData?> = arrayOfNulls(size)
        }
    }
}
