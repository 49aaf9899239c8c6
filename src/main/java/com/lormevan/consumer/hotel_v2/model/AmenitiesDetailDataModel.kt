package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** The amenities page: its anchor tabs and one block of amenities per category. */
data class AmenitiesDetailDataModel @JvmOverloads constructor(
    @SerializedName("header_list") val headerList: List<HeaderAnchorModel>? = null,
    @SerializedName("content_list") val contentList: List<CategoryAmenitiesData>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(headerList, contentList).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AmenitiesDetailDataModel> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): AmenitiesDetailDataModel {
                val v = List(2) { parcel.readValue(AmenitiesDetailDataModel::class.java.classLoader) }
                return AmenitiesDetailDataModel(v[0] as List<HeaderAnchorModel>?, v[1] as List<CategoryAmenitiesData>?)
            }

            override fun newArray(size: Int): Array<AmenitiesDetailDataModel?> = arrayOfNulls(size)
        }
    }
}
