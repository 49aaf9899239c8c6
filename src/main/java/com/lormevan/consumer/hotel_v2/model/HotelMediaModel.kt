/*
 * Describes one hotel media item, such as an image or video with its URLs, category and rank,
 * filled by Gson and passed as a Parcelable. Six strings are parcelled in declaration order,
 * followed by rank behind a presence flag, and the Parcel constructor reads them back in the same
 * order. Equality and hashing look only at id, url, thumbnailUrl and mediaType.
 */
package com.lormevan.consumer.hotel_v2.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringDef
import com.google.gson.annotations.SerializedName

data class HotelMediaModel(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("url")
        var url: String? = null,
        @SerializedName("category")
        var category: String? = null,
        @SerializedName("thumbnail_url")
        var thumbnailUrl: String? = null,

        @SerializedName("media_type")
        var mediaType: String? = null, // HotelMediaType

        @SerializedName("room_category_name")
        val roomCategoryName: String? = null,

        @SerializedName("rank")
        val rank: Int? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HotelMediaModel> {
            override fun createFromParcel(parcel: Parcel): HotelMediaModel {
                return HotelMediaModel(parcel)
            }

            override fun newArray(size: Int): Array<HotelMediaModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The last argument reads rank's flag first and only then the value, matching the flag and
     * value pair that writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt())

    /**
     * category, roomCategoryName and rank are ignored, so two items differing only in those
     * compare equal. The String? equals extension counts two nulls as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other || javaClass != other.javaClass) return false

        val hotelImageModel = other as HotelMediaModel?

        if (!id.equals(hotelImageModel!!.id)) return false
        if (!url.equals(hotelImageModel.url)) return false
        if (!thumbnailUrl.equals(hotelImageModel.thumbnailUrl)) return false
        return mediaType.equals(hotelImageModel.mediaType)
    }

    /**
     * Combines the same four fields as equals, so equal items always get equal hashes; a null
     * field adds 0, so an item with all four null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = id?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (thumbnailUrl?.hashCode() ?: 0)
        result = 31 * result + (mediaType?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(id)
            writeString(url)
            writeString(category)
            writeString(thumbnailUrl)
            writeString(mediaType)
            writeString(roomCategoryName)
            if (rank == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(rank)
            }
        }
    }

    /**
     * SOURCE retention keeps this annotation for lint checks only; at runtime mediaType is a plain
     * string that can hold any value.
     */
    @StringDef(HotelMediaType.VIDEO, HotelMediaType.IMAGE, HotelMediaType.IMAGE_360)
    @Retention(AnnotationRetention.SOURCE)
    annotation class HotelMediaType {
        companion object {
            const val VIDEO = "video"
            const val IMAGE = "image"
            const val IMAGE_360 = "image-360"
        }
    }

}
