package com.lormevan.consumer.search_v2.sp1.data.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** A blank gap between the first search page's widgets: its least height (dp). */
class SearchPage1EmptyConfig(
    @SerializedName("min_height") val minHeight: Int? = null,
    @SerializedName("should_add_view") val shouldAddView: Boolean? = null
) : OyoWidgetConfig() {
    override fun getType() = "sp1_empty"
    override fun getTypeInt() = 337
}
