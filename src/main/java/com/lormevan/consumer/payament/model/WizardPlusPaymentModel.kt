package com.lormevan.consumer.payament.model

import com.google.gson.annotations.SerializedName

/** A Wizard membership plan picked for payment, as the plans sheet hands it back. */
data class WizardPlusPaymentModel(
    @SerializedName("policy_name") val policyName: String? = null
)
