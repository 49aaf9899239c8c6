package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.bookingconfirmation.model.api.BcpPriceBreakupData

/**
 * The payment page's content as the server sends it: the rows (widgets), the values the page sets
 * for the order, its EMI plans and the price break-up shown from the header.
 */
data class PaymentPageOptionConfigs(
    @SerializedName("widgets") val widgetList: MutableList<PaymentPageItemConfig>? = null,
    @SerializedName("values") val values: PaymentPageValues? = null,
    @SerializedName("emi_config") val emiConfig: EmiConfig? = null,
    @SerializedName("price_break_up") val priceBreakUpData: BcpPriceBreakupData? = null
)
