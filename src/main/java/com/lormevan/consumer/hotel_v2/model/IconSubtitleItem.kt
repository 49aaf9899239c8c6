package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** A line of a rate plan's description: an icon, the text in its colour and an optional action after it. */
@Parcelize
data class IconSubtitleItem(
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("cta_action") val ctaAction: CTA? = null
) : Parcelable
