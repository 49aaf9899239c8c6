package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v3.model.BaseGroupItemData

/**
 * An image that leads somewhere when tapped: its URL (BaseGroupItemData's mediaUrl, "image_url"),
 * a title and the link (the widget config's "action_url"); a grouped home item of type
 * "multimediaView".
 */
class ImageClickToActionModel(
    imageUrl: String? = null,
    @SerializedName("title") val title: String? = null,
    @Transient private val parcelActionUrl: String? = null
) : BaseGroupItemData(null, false, imageUrl, null) {

    override fun getActionUrl(): String? = super.getActionUrl() ?: parcelActionUrl

    override fun getType(): String = "multimediaView"

    override fun getTypeInt(): Int = 0

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(mediaUrl)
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
