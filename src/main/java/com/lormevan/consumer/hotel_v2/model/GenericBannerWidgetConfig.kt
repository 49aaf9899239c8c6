package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** A banner (image, title, action) on the hotel page. */
@Parcelize
class GenericBannerWidgetConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: GenericBannerData? = null
) : OyoWidgetConfig() {
    override fun getType() = "generic_banner"

    override fun getTypeInt() = 216
}

/** The banner's image, its corner radius in dp, and the action of a tap. */
@Parcelize
data class GenericBannerData(
    @SerializedName("image_url") val imageUrl: String? = null,
    @SerializedName("corner_radius") val cornerRadius: Int? = null,
    @SerializedName("cta") val cta: CTA? = null
) : Parcelable
