package com.lormevan.consumer.home.v2.model.configs

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A home bottom widget (type 332) that home pins, with the page's other 332 widgets, as a GenericBottomSheet's footer. */
@Parcelize
class SheetWidgetConfig(
    @SerializedName("data") val data: SheetWidgetData? = null,
) : OyoWidgetConfig() {
    override fun getType() = "generic_bottom_sheet_widget"

    override fun getTypeInt() = 332
}
