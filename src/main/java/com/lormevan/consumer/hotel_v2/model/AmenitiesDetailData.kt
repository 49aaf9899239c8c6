package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The amenities page (v2) as the API answers it: its tabs. */
data class AmenitiesDetailData @JvmOverloads constructor(
    @SerializedName("data") val data: List<AmenitiesDetailDataModelV2>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(data).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmenitiesDetailData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AmenitiesDetailData {
                val v = List(1) { parcel.readValue(AmenitiesDetailData::class.java.classLoader) }
                return AmenitiesDetailData(v[0] as List<AmenitiesDetailDataModelV2>?)
            }

            override fun newArray(size: Int): Array<AmenitiesDetailData?> = arrayOfNulls(size)
        }
    }
}
