package com.lormevan.consumer.core.api.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** A button of a server-sent dialog: its text and colours, and the URL it opens. */
@Parcelize
data class CTA(
    @SerializedName("cta_text") val ctaText: String? = null,
    @SerializedName("text_color") val textColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null,
) : Parcelable
