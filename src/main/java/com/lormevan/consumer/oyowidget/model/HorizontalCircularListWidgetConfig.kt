package com.lormevan.consumer.oyowidget.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/**
 * The stories row of the home page ("horizontal_circular_list"). No type number is known for it:
 * it is told apart by its type name.
 */
class HorizontalCircularListWidgetConfig : OyoWidgetConfig() {

    @SerializedName("data")
    var data: HorizontalCircularListData? = null

    override fun getType(): String = "horizontal_circular_list"

    override fun getTypeInt(): Int = 0
}
