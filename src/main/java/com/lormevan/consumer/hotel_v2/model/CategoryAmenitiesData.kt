package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** One category of a hotel's amenities (e.g. bathroom) with its amenities. */
data class CategoryAmenitiesData @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("amenities") val amenities: List<com.lormevan.consumer.api.model.Amenity>? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(title, amenities).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CategoryAmenitiesData> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): CategoryAmenitiesData {
                val v = List(2) { parcel.readValue(CategoryAmenitiesData::class.java.classLoader) }
                return CategoryAmenitiesData(v[0] as String?, v[1] as List<com.lormevan.consumer.api.model.Amenity>?)
            }

            override fun newArray(size: Int): Array<CategoryAmenitiesData?> = arrayOfNulls(size)
        }
    }
}
