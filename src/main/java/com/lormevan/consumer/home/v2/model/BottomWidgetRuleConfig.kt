package com.lormevan.consumer.home.v2.model

import com.google.gson.annotations.SerializedName

/**
 * Which one of the home page's bottom widgets to show: the widget types in the order they are
 * tried, for the page the rule is meant for.
 */
data class BottomWidgetRuleConfig(
    @SerializedName("bottom_rule_widget_list") val bottomRuleWidgetList: List<String>? = null,
    @SerializedName("page_type") val pageType: String? = null,
)
