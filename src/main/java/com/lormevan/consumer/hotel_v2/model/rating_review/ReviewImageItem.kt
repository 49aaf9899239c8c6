package com.lormevan.consumer.hotel_v2.model.rating_review

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An image of a review: its ids, URLs, and whether the user reported it. */
data class ReviewImageItem @JvmOverloads constructor(
    @SerializedName("id") val id: String? = null,
    @SerializedName("image_id") val imageId: Int? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("thumbnail_url") val thumbnailUrl: String? = null,
    @SerializedName("report_status") var reportStatus: Boolean? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(id, imageId, url, thumbnailUrl, reportStatus).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ReviewImageItem> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): ReviewImageItem {
                val v = List(5) { parcel.readValue(ReviewImageItem::class.java.classLoader) }
                return ReviewImageItem(v[0] as String?, v[1] as Int?, v[2] as String?, v[3] as String?, v[4] as Boolean?)
            }

            override fun newArray(size: Int): Array<ReviewImageItem?> = arrayOfNulls(size)
        }
    }
}
