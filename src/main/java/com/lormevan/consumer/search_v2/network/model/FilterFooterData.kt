package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The filter page's footer: the apply and clear-all buttons and the city the filters are for. */
data class FilterFooterData(
    @SerializedName("city_id") val cityId: Int? = null,
    @SerializedName("cta") val cta: CTA? = null,
    @SerializedName("clear_all_cta") val clearAllCta: CTA? = null
)
