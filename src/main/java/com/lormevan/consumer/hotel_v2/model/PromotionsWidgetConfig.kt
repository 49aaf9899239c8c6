package com.lormevan.consumer.hotel_v2.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig
import kotlinx.parcelize.Parcelize

/** The promotions widget of the hotel and booking pages: a title over a list of promotions. */
@Parcelize
data class PromotionsWidgetConfig(
    @SerializedName("title") val title: String? = null,
    @SerializedName("data") val data: PromotionsWidgetData? = null
) : OyoWidgetConfig() {
    override fun getType() = "promotions"

    /** The booking page's widget list picks the promotions plugin by this number. */
    override fun getTypeInt() = 290
}
