package com.lormevan.consumer.oyowidget.model

import com.google.gson.annotations.SerializedName

/** The circles of a horizontal circular list (stories) widget. */
data class HorizontalCircularListData(
    @SerializedName("horizontal_circular_list") val horizontalCircularList: List<StoriesData?>? = null,
)
