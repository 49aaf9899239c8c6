package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.payament.v2.models.PaymentOptionItemConfig

/** The payment option that the user picked on the hotel page, as the payment select request sends it. */
data class PaymentDataRequestModel(
    @SerializedName("payment_option") val paymentOption: PaymentOptionItemConfig?
)
