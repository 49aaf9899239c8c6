package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/** An image that leads somewhere when tapped: its URL, a title and the link. */
data class ImageClickToActionModel(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null
) : Parcelable {

    /** The image's URL under the name the collection widget's cards read. */
    val mediaUrl: String?
        get() = imageUrl

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(imageUrl)
        dest.writeString(title)
        dest.writeString(actionUrl)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageClickToActionModel> = object : Parcelable.Creator<ImageClickToActionModel> {
            override fun createFromParcel(source: Parcel) =
                ImageClickToActionModel(source.readString(), source.readString(), source.readString())

            override fun newArray(size: Int) = arrayOfNulls<ImageClickToActionModel?>(size)
        }
    }
}
