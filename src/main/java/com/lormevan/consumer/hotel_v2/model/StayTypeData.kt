package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The stay types a hotel offers. */
data class StayTypeData @JvmOverloads constructor(
    @SerializedName("stay_detail_list") val stayDetailList: List<StayTypeDetails>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(stayDetailList).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StayTypeData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): StayTypeData {
                val v = List(1) { parcel.readValue(StayTypeData::class.java.classLoader) }
                return StayTypeData(v[0] as List<StayTypeDetails>?)
            }

            override fun newArray(size: Int): Array<StayTypeData?> = arrayOfNulls(size)
        }
    }
}
