package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/**
 * One filter chip of the listing header: a one-tap filter, a sort, or a filter that opens its
 * options.
 */
data class HeaderFilterData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
    @SerializedName("is_one_tap_filter") val isOneTapFilter: Boolean? = null,
    @SerializedName("is_sort") val isSort: Boolean? = null,
    @SerializedName("left_icon_code") val leftIconCode: String? = null,
    @SerializedName("right_icon_code") val rightIconCode: String? = null,
)
