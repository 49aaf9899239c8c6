/*
 * Gson model that pairs a request_json string with a HotelPolicyExtraData body and extends
 * BaseModel.
 */
package com.lormevan.consumer.hotel_v2.model.common

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import unnamed.HotelPolicyExtraData

data class PreferredModeRequest(
    @SerializedName("request_json") val requestJson: String?,
    @SerializedName("body") val body: HotelPolicyExtraData?
) : BaseModel()
