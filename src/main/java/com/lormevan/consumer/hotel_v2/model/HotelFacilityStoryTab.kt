/*
 * Describes one story tab in the facilities section: image category, media URL, media type,
 * thumbnail URL and title, parsed by Gson and parcelled item by item inside HotelFacilities. The
 * five strings are written and read in the same order. mediaType defaults to "image", and both
 * mediaType and thumbnailUrl are vars, so they can be reassigned after creation.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class HotelFacilityStoryTab(
    @SerializedName("image_category") val category: String? = null,
    @SerializedName("media_url") val mediaUrl: String? = null,
    @SerializedName("media_type") var mediaType: String = "image",
    @SerializedName("thumbnail_url") var thumbnailUrl: String? = null,
    @SerializedName("title") val title: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelFacilityStoryTab?> {
            override fun createFromParcel(parcel: Parcel): HotelFacilityStoryTab {
                return HotelFacilityStoryTab(parcel = parcel)
            }

            override fun newArray(size: Int): Array<HotelFacilityStoryTab?> {
                return arrayOfNulls(size = size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(category)
        out.writeString(mediaUrl)
        out.writeString(mediaType)
        out.writeString(thumbnailUrl)
        out.writeString(title)
    }
}
