package com.lormevan.consumer.home.v2.model.configs

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The offer zone carousel widget (type number 226): a title, a subtitle and the offer tiles. */
class OfferZoneWidgetConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("data") val data: OfferZoneWidgetData? = null
) : OyoWidgetConfig() {

    override fun getType(): String = "offer_zone"

    override fun getTypeInt(): Int = 226

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeParcelable(data, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OfferZoneWidgetConfig> = object : Parcelable.Creator<OfferZoneWidgetConfig> {
            override fun createFromParcel(source: Parcel) = OfferZoneWidgetConfig(
                source.readString(), source.readString(),
                source.readParcelable(OfferZoneWidgetData::class.java.classLoader))

            override fun newArray(size: Int) = arrayOfNulls<OfferZoneWidgetConfig?>(size)
        }
    }
}

@Parcelize
data class OfferZoneWidgetData(
    @SerializedName("content_list") val contentList: List<OfferZoneWidgetDataListItem>? = null
) : Parcelable

/** One offer tile: its image, and the deep link that a tap on it opens. */
@Parcelize
data class OfferZoneWidgetDataListItem(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null
) : Parcelable
