package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName

/** The OTP a card payment asks for: where it went (phone or email), its length, its timeout and the resends left. */
data class Otp(
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("email") val email: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("timeout") val timeOut: Int? = null,
    @SerializedName("retry_count") val retryCount: Int? = null
)
