package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** A policy's link: its title and the CTA that opens it. */
data class LinkData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("cta") val cta: CTA? = null
)
