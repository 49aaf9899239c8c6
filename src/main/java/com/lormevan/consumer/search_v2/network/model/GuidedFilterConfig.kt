package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * A guided filter of the search listing: its title and icon, the options that narrow the search
 * by [serverKeyName], whether several may be picked, and a secondary call to action.
 */
data class GuidedFilterConfig(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("guided_type")
    val guidedType: String? = null,
    @SerializedName("server_key_name")
    val serverKeyName: String? = null,
    @SerializedName("is_multi_select")
    val isMultiSelect: Boolean? = null,
    @SerializedName("icon_code")
    val iconCode: Int? = null,
    @SerializedName("icon_link")
    val iconLink: String? = null,
    @SerializedName("filter_icon_code")
    val filterIconCode: Int? = null,
    @SerializedName("filter_options")
    val filterOptions: List<FilterOption?>? = null,
    @SerializedName("cta")
    val cta: CTA? = null
)
