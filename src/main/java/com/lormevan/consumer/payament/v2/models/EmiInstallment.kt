package com.lormevan.consumer.payament.v2.models

import com.google.gson.annotations.SerializedName

/**
 * A card EMI plan: the number of monthly installments and its rate of interest; the page preselects
 * the plan marked default.
 */
data class EmiInstallment @JvmOverloads constructor(
    @SerializedName("installments") val installments: Int? = null,
    @SerializedName("roi") val roi: Double? = null,
    @SerializedName("default") val default: Boolean? = null
)
