package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** A button of the filter page's header: an icon or a title, and the action it asks for. */
data class SearchCta(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("action_url") val actionUrl: String? = null,
    @SerializedName("type") val type: String? = null
)
