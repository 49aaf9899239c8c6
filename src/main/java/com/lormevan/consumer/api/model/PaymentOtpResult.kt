package com.lormevan.consumer.api.model

import com.google.gson.annotations.SerializedName

/** The gateway's result of an OTP that was refused. */
data class PaymentOtpResult(@SerializedName("error_message") val errorMessage: String? = null)
