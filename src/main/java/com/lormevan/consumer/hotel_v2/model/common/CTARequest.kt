package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * The API request behind a CTA: the url, its request type and the body to send.
 */
@Parcelize
data class CTARequest(
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("body") val body: CTARequestBody? = null
) : Parcelable
