package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** The search parameter that a listing widget's button sets (its key and value). */
data class SearchCtaKeyValue(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: String? = null
)
