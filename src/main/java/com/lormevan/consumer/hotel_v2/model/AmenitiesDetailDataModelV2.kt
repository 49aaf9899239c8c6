package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One tab of the amenities page (v2): its title and the categories it lists. */
data class AmenitiesDetailDataModelV2 @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("content_list") val contentList: List<CategoryAmenitiesData>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, contentList).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmenitiesDetailDataModelV2> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AmenitiesDetailDataModelV2 {
                val v = List(2) { parcel.readValue(AmenitiesDetailDataModelV2::class.java.classLoader) }
                return AmenitiesDetailDataModelV2(v[0] as String?, v[1] as List<CategoryAmenitiesData>?)
            }

            override fun newArray(size: Int): Array<AmenitiesDetailDataModelV2?> = arrayOfNulls(size)
        }
    }
}
