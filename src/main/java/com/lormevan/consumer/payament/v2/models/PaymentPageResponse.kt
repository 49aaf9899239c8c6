package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName

/** The payment page as the server sends it: its content (rows, values, EMI plans, price break-up). */
data class PaymentPageResponse(
    @SerializedName("data") val data: PaymentPageOptionConfigs? = null
)
