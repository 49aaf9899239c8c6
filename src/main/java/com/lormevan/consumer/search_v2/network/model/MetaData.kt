package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** The facts of a listed hotel behind its card: id, city, where it is and the room it offers. */
data class MetaData(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("city") val city: LocationData? = null,
    @SerializedName("latitude") val latitude: Double? = null,
    @SerializedName("longitude") val longitude: Double? = null,
    @SerializedName("selected_room_category_id") val selectedRoomCategoryId: Int? = null,
    @SerializedName("best_image") val bestImage: String? = null,
    @SerializedName("distance") val distance: String? = null
)
