package com.lormevan.consumer.home.v2.model.configs

import com.google.gson.annotations.SerializedName

/** A coloured label with an icon, e.g. a booking card's status. */
class InfoLabelData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("txt_color") val txtColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null
)
