package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/**
 * The item of a range filter. [id] is the format of the value sent for it ("%d,%d" filled with
 * min and max) and [title] the format of its label.
 */
data class RangeFilterItemData(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("selected") val selected: Boolean? = null,
    @SerializedName("range") val range: RangeFilterItemValue? = null,
    @SerializedName("selected_range") val selectedRange: RangeFilterItemValue? = null
)
