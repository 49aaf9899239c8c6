package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/** An amenity that a room category's card lists: its name and icon. */
data class HotelAmenityTag(
    @SerializedName("name") val name: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null
)
