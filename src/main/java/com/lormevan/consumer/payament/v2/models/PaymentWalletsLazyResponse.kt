package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.UserPaymentMethod

/** What a payment page loads after it shows: the user's wallets and which modes may be used. */
data class PaymentWalletsLazyResponse(
    @SerializedName("wallets_data") val walletsData: List<UserPaymentMethod>? = null,
    @SerializedName("eligibility_options_data") val eligibilityOptionsData: List<PaymentOptionEligibility>? = null
)
