package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** Shown on a card whose hotel has no room left; [id] tells whether the sold-out look applies. */
data class SoldOutConfig(
    @SerializedName("id") val id: Boolean? = null,
    @SerializedName("title") val title: String? = null
)
