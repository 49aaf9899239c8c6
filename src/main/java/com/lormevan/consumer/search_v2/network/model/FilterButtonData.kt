package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/**
 * The listing header's filter button: its label and icon, the count of filters applied, and the
 * page it opens.
 */
data class FilterButtonData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("badge_count") val badgeCount: Int? = null,
    @SerializedName("action_url") val actionUrl: String? = null,
)
