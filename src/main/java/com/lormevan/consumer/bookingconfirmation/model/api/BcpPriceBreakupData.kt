package com.lormevan.consumer.bookingconfirmation.model.api

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.bookingconfirmation.model.widgets.TitleIconCtaInfo

/**
 * A price breakup as its dialog shows it: a heading, the rows, and the final amount (the footer).
 */
data class BcpPriceBreakupData(
    @SerializedName("heading") val heading: String? = null,
    @SerializedName("price_breakup") val priceBreakupList: MutableList<PriceBreakUp>? = null,
    @SerializedName("amount_data") val amountData: TitleIconCtaInfo? = null
)
