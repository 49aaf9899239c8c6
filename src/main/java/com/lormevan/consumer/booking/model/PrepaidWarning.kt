package com.lormevan.consumer.booking.model

import com.google.gson.annotations.SerializedName

/** The warning that cancelling a prepaid booking shows above its charge. */
data class PrepaidWarning(
    @SerializedName("title") val title: String? = null,
    @SerializedName("title_color") val titleColor: String? = null,
    @SerializedName("subtitle") val subtitle: String? = null,
    @SerializedName("subtitle_color") val subtitleColor: String? = null
)
