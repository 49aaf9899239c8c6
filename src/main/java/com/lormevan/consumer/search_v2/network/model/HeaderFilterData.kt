package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * One filter chip of the listing header: a one-tap filter, a sort, or a filter that opens its
 * options ([filterList], with the footer of its options page).
 */
data class HeaderFilterData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("is_selected") val isSelected: Boolean? = null,
    @SerializedName("is_one_tap_filter") val isOneTapFilter: Boolean? = null,
    @SerializedName("is_sort") val isSort: Boolean? = null,
    @SerializedName("left_icon_code") val leftIconCode: String? = null,
    @SerializedName("right_icon_code") val rightIconCode: String? = null,
    @SerializedName("filter_key") val filterKey: String? = null,
    @SerializedName("filter_value") val filterValue: String? = null,
    @SerializedName("filter_list") val filterList: List<OyoWidgetConfig?>? = null,
    @SerializedName("footer_widget") val footerWidget: List<FilterFooterConfig?>? = null,
)
