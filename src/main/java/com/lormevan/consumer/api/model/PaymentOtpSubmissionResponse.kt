package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName

/** Whether a submitted payment OTP was taken, with the gateway's answer. */
data class PaymentOtpSubmissionResponse(
    @SerializedName("success") val isOtpSubmissionSuccessful: Boolean = false,
    @SerializedName("pg_response") val pgResponse: PaymentOtpPgResponse? = null
)
