package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp

/** The price rows that one payment category adds to the booking's breakup. */
data class OptionWisePriceBreakup(
    @SerializedName("category") val category: String? = null,
    @SerializedName("additional_price_breakup_list") val additionalPriceBreakupList: List<PriceBreakUp?>? = null
)
