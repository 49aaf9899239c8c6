package com.lormevan.consumer.referral.phonebook.domain.responses

import com.google.gson.annotations.SerializedName

/** What the home page answer says about the user beside its widgets: the pay-later (Simpl) account. */
data class HomepageMetadata(
    @SerializedName("simpl_eligibility") val simplEligibility: Boolean? = null,
    @SerializedName("simpl_balance") val simplBalance: Double? = null,
)
