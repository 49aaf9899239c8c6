package com.lormevan.consumer.hotel_v2.model.hotelmedia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.Anchorable

/** A row of the hotel media screen: a photo or video (with its room category), or the first media of a tab carrying the tab's title and count. */
data class HotelMediaItemVm @JvmOverloads constructor(
    @SerializedName("media_id") var mediaId: String? = null,
    @SerializedName("url") var url: String? = null,
    @SerializedName("thumbnail_url") var thumbnailUrl: String? = null,
    @SerializedName("media_type") var mediaType: String? = null,
    @SerializedName("room_category_name") var roomCategoryName: String? = null,
    @SerializedName("is_tag_media") var isTagMedia: Boolean? = null,
    @SerializedName("tag_id") var tagId: String? = null,
    @SerializedName("tag_text") var tagText: String? = null,
    @SerializedName("tag_desc_text") var tagDescText: String? = null
) : Parcelable, Anchorable {
    /** A row is found by the tab it belongs to. */
    override fun getStringId(): String? = tagId

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        listOf<Any?>(mediaId, url, thumbnailUrl, mediaType, roomCategoryName, isTagMedia, tagId, tagText, tagDescText).forEach { dest.writeValue(it) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelMediaItemVm> {
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(parcel: Parcel): HotelMediaItemVm {
                val v = List(9) { parcel.readValue(HotelMediaItemVm::class.java.classLoader) }
                return HotelMediaItemVm(v[0] as String?, v[1] as String?, v[2] as String?, v[3] as String?, v[4] as String?, v[5] as Boolean?, v[6] as String?, v[7] as String?, v[8] as String?)
            }

            override fun newArray(size: Int): Array<HotelMediaItemVm?> = arrayOfNulls(size)
        }
    }
}
