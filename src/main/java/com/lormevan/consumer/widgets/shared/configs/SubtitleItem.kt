package com.lormevan.consumer.widgets.shared.configs

import com.google.gson.annotations.SerializedName

/** One subtitle row as the server sends it: its texts and the icon (font icon code, colour or logo) before them. */
data class SubtitleItem @JvmOverloads constructor(
    @SerializedName("title") val title: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("logo_image") val logoImage: String? = null
)
