package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName

/** The payment gateway's answer to a submitted OTP. */
data class PaymentOtpPgResponse(@SerializedName("result") val result: PaymentOtpResult? = null)
