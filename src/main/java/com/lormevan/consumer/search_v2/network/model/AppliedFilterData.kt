package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** A filter in force, shown as a chip of the applied-filters header; [value] is a range's selection. */
data class AppliedFilterData(
    @SerializedName("id") val id: String?,
    @SerializedName("key") val key: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("value") val value: RangeFilterItemValue? = null
)
