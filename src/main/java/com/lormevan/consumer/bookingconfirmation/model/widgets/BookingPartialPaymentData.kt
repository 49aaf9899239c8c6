package com.lormevan.consumer.bookingconfirmation.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.PaymentModeData

/** The partial-payment widget's data: title, tabs, each tab's option data, pricing and the payment modes. */
data class BookingPartialPaymentData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("payment_option_tabs") val paymentOptionTabs: List<PaymentOptionTabs?>? = null,
    @SerializedName("payment_option_data") val paymentOptionData: List<PaymentOptionData?>? = null,
    @SerializedName("pricing_details") val pricingDetails: PricingDetail? = null,
    @SerializedName("payment_mode_data") val paymentModeData: PaymentModeData? = null
)
