package com.lormevan.consumer.home.v2.model.configs

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** A home bottom widget (type 331) that home lists, with the page's other 331 widgets, in a GenericBottomSheet. */
@Parcelize
class SheetListWidgetConfig(
    @SerializedName("data") val data: SheetWidgetData? = null,
) : OyoWidgetConfig() {
    override fun getType() = "bottom_sheet_list_widget"

    override fun getTypeInt() = 331
}
