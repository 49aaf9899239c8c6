package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * How a CTA button is drawn: its design (one of DesignTypes), border colour and alignment.
 */
@Parcelize
data class DesignType(
    @SerializedName("type") val type: String? = null,
    @SerializedName("border_color") val borderColor: String? = null,
    @SerializedName("alignment") val alignment: String? = null
) : Parcelable
