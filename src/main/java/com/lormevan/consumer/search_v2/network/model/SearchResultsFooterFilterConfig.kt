package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/** The results footer's filters; the sort-options sheet (SearchResultsFooterSortOptionsView) lists their contents. */
class SearchResultsFooterFilterConfig {
    class SearchResultsFooterFilterData {
        class LeftFilter {
            class LeftFilterData {
                data class FilterContent(
                    @SerializedName("icon_code") val iconCode: Int? = null,
                    @SerializedName("text") val text: String? = null,
                    @SerializedName("is_active") val isActive: Boolean? = null
                )
            }
        }
    }
}
