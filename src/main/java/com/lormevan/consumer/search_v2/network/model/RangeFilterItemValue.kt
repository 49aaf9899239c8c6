package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** A min-max pair of a range filter: its bounds, or the part of them that is selected. */
data class RangeFilterItemValue(
    @SerializedName("min") var min: Int? = null,
    @SerializedName("max") var max: Int? = null
)
