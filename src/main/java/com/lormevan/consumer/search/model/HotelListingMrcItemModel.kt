package com.lormevan.consumer.search.model

import com.google.gson.annotations.SerializedName

/** A room category of a listing's MRC block (its title). */
data class HotelListingMrcItemModel(
    @SerializedName("title") val title: String? = null
)
