package com.lormevan.consumer.hotel_v2.model.common

import android.os.Parcelable
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize
import unnamed.HotelPolicyExtraData

/**
 * What a CTA does: a deep link to open, a request to send, and free-form extra data.
 */
@Parcelize
data class CTAData(
    @SerializedName("action_url") var actionUrl: String? = null,
    @SerializedName("request") var request: CTARequest? = null,
    @JsonAdapter(HotelPolicyExtraData.Adapter::class)
    @SerializedName("extra_data") var extraData: CTAExtraData? = null
) : Parcelable
