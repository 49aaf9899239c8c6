/*
 * Gson model holding a lazy option id and its list of payment-option items; either field stays
 * null when missing.
 */
package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

data class LazyPaymentOptionsList(
    @SerializedName("lazy_option_id")
    val lazyOptionId: String? = null,
    @SerializedName("lazy_payment_options")
    val paymentOptions: List<PaymentOptionItemConfig>? = null
) : BaseModel()
