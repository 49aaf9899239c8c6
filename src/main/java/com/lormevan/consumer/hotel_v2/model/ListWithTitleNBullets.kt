package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName

/**
 * A titled list of bullet lines (a policy's or a price's details), shown by InfoListDialog.
 */
data class ListWithTitleNBullets(
    @SerializedName("title") val title: String? = null,
    @SerializedName("bullet_items") val bulletItems: List<String>? = null
)
