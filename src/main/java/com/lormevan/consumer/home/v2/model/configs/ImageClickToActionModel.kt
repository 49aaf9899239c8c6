package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v3.model.BaseGroupItemData
import com.lormevan.consumer.hotel_v2.model.TextProperties
import com.lormevan.consumer.oyowidget.model.StoriesData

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

    /** How the media shows ("image", "gif", "video", "lottie"), its video's still and its look. */
    @SerializedName("media_type") var mediaType: String? = null
    @SerializedName("thumbnail_url") var thumbnailUrl: String? = null
    @SerializedName("corner_radius") var cornerRadius: Float = 0f
    @SerializedName("media_elevation") var mediaElevation: Float = 0f
    @SerializedName("video_properties") var videoProperties: VideoProperties? = null
    @SerializedName("deal_id") var dealId: Int = -1

    /** The texts over the media, each with its look, and the link button's own link. */
    @SerializedName("title_properties") var titleProperties: TextProperties? = null
    @SerializedName("sub_title") var subTitle: String? = null
    @SerializedName("sub_title_properties") var subTitleProperties: TextProperties? = null
    @SerializedName("secondary_title") var secondaryTitle: String? = null
    @SerializedName("secondary_sub_title") var secondarySubTitle: String? = null
    @SerializedName("link_button_text") var linkButtonText: String? = null
    @SerializedName("link_button_text_properties") var linkButtonTextProperties: TextProperties? = null
    @SerializedName("link_button_action_url") var linkButtonActionUrl: String? = null
    @SerializedName("media") var media: MediaTitles? = null

    /** The stories that a tap opens full screen. */
    @SerializedName("stories") var stories: List<StoriesData>? = null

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

/** The title and subtitle shown on the media itself. */
class MediaTitles(
    @SerializedName("media_title") val mediaTitle: String? = null,
    @SerializedName("media_sub_title") val mediaSubTitle: String? = null
)
