package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName

/** The payment page's card EMI offer: the installment plans the user can pick from. */
data class EmiConfig(
    @SerializedName("emi_installments") val emiInstallments: List<EmiInstallment>? = null
)
