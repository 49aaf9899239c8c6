package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** The first search page's search bar: its title, the icons either side and the search field. */
class SearchPage1AutocompleteSearchConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: SearchPage1AutocompleteSearchData? = null,
    @SerializedName("is_deal_flow") val isDealFlow: Boolean = false
) : OyoWidgetConfig() {
    override fun getType() = "sp1_autocomplete_search"
    override fun getTypeInt() = 331
}

data class SearchPage1AutocompleteSearchData(
    @SerializedName("left_cta") val leftCta: SearchPage1AutocompleteSearchCta? = null,
    @SerializedName("right_cta") val rightCta: SearchPage1AutocompleteSearchCta? = null,
    @SerializedName("container") val container: SearchPage1AutocompleteSearchContainer? = null
)

/** The search field: its hint. */
data class SearchPage1AutocompleteSearchContainer(
    @SerializedName("text") val text: String? = null
)

/** An icon beside the search field and the link it opens. */
data class SearchPage1AutocompleteSearchCta(
    @SerializedName("title") val title: String? = null,
    @SerializedName("icon_code") val iconCode: Int? = null,
    @SerializedName("icon_color") val iconColor: String? = null,
    @SerializedName("bg_color") val bgColor: String? = null,
    @SerializedName("action_url") val actionUrl: String? = null
)
