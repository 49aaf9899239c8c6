package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.home.v2.model.GradientData

/** A limited-time deal on a hotel card: its title, its background and when it ends (epoch seconds). */
data class HotelDeal(
    @SerializedName("title") val title: String? = null,
    @SerializedName("bg_gradient") val bgGradient: GradientData? = null,
    @SerializedName("end_time") val endTime: Long? = null
)
