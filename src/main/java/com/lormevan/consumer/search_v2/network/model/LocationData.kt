package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** A place of a listed hotel, such as its city. */
data class LocationData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null
)
