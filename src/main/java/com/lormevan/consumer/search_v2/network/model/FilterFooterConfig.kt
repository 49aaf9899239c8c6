package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

data class FilterFooterConfig(
    @SerializedName("type") val type: String? = null,
    @SerializedName("data") val data: FilterFooterData? = null
)
