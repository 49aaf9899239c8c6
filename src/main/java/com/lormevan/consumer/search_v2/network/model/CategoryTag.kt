package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** The category label of a hotel card (the hotel's category banner). */
data class CategoryTag(
    @SerializedName("label") val label: String? = null
)
