package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** One choice of a guided filter: its label, and whether the user has picked it. */
data class FilterOption(
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_selected")
    var isSelected: Boolean = false
)
