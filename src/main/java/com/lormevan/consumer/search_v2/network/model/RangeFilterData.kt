package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** A slider filter such as price: its key, currency and its (single) item. */
data class RangeFilterData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("tax_title") val taxTitle: String? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("filter_key") val filterKey: String? = null,
    @SerializedName("selection_type") val selectionType: String? = null,
    @SerializedName("filter_items") val filterItems: List<RangeFilterItemData?>? = null
)
