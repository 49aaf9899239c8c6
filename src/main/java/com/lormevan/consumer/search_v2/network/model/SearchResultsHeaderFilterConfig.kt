package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/**
 * The filter strip of the listing header: the filter button, the filter chips, and the rate plan
 * chip.
 */
data class SearchResultsHeaderFilterConfig(
    @SerializedName("data") val data: Data? = null,
    @SerializedName("rate_plan_data") val ratePlanData: SearchResultHeaderRatePlanConfig? = null,
) {
    data class Data(
        @SerializedName("filter_button_data") val filterButtonData: FilterButtonData? = null,
        @SerializedName("filters_data") val filtersData: List<HeaderFilterData>? = null,
    )
}
