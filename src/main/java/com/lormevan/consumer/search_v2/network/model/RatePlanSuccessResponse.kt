package com.lormevan.consumer.search_v2.network.model

import com.google.gson.annotations.SerializedName

/**
 * What applying a rate plan gives back: the plan now in force and the plans still on offer.
 */
data class RatePlanSuccessResponse(
    @SerializedName("selected_rate_plan") val selectedRatePlan: SelectedRatePlanData? = null,
    @SerializedName("rate_plan_list") val ratePlanList: List<SelectedRatePlanData>? = null,
)
