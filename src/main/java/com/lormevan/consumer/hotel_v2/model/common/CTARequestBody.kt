package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import unnamed.HotelPolicyExtraData

/**
 * The body of a CTA request; a coupon request also names the query key for the code and the
 * pricing state to send.
 */
@Parcelize
data class CTARequestBody(
    @JsonAdapter(HotelPolicyExtraData.Adapter::class)
    @SerializedName("body") var body: HotelPolicyExtraData? = null,
    @SerializedName("key") val key: String? = null,
    @SerializedName("pricing_state") val pricingState: Map<String, Boolean>? = null
) : Parcelable
