/*
 * Holds one media entry, a type and an image URL, which Gson maps from JSON and which is passed
 * between Android components as a Parcelable with its fields written in a fixed order.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class MediaItem(
    @SerializedName("media_type")
    val type: String? = null,
    @SerializedName("image_url")
    val imageUrl: String? = null) : Parcelable {

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MediaItem> = object : Parcelable.Creator<MediaItem> {
            override fun createFromParcel(source: Parcel): MediaItem {
                // Reads the two strings back in the order writeToParcel wrote them, type then
                // imageUrl, so swapping either side would put the URL into type.
                return MediaItem(source.readString(), source.readString())
            }

            override fun newArray(size: Int): Array<MediaItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
