package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName

/** The first search page's list of the city's popular localities. */
class SearchPage1PopularLocalitiesConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: SearchPage1LocalityData? = null
) : SearchItemWithIconConfig() {
    override fun getType() = "sp1_popular_localities"
    override fun getTypeInt() = 334

    data class SearchPage1LocalityData(
        @SerializedName("localities") val localities: List<LocalityData?>? = null
    )

    /** A locality row: its name, and the name the analytics report for it. */
    data class LocalityData(
        @SerializedName("name") val name: String? = null,
        @SerializedName("ga_field") val gaField: String? = null
    )
}
