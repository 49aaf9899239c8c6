package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/** The room categories page's answer: its rooms widget. */
data class RoomCategoriesPageResponse(
    @SerializedName("data") val data: HotelMrcConfig? = null
)
