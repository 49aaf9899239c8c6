package com.lormevan.consumer.widgets.shared.configs

import com.google.gson.annotations.SerializedName

/** How subtitle rows are styled: the title's and subtitle's colours (#RRGGBB) and sizes (sp), the icon size (dp). */
data class Properties @JvmOverloads constructor(
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("title_size") val titleSize: Int? = null,
    @SerializedName("subtitle_color") val subtitleColor: String? = null,
    @SerializedName("subtitle_size") val subtitleSize: Int? = null,
    @SerializedName("icon_size") val iconSize: Int? = null
)
