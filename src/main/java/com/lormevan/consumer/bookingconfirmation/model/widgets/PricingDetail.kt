package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.bookingconfirmation.model.api.PriceBreakUp

/** The booking's price breakup: heading, rows, the rows each payment category adds, and the colour of discounts. */
data class PricingDetail(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("discount_colour") val discountColour: String? = null,
    @SerializedName("price_breakup_list") val priceBreakupList: List<PriceBreakUp?>? = null,
    @SerializedName("option_wise_price_breakup") val optionWisePriceBreakup: List<OptionWisePriceBreakup?>? = null
)
