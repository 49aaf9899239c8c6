package com.lormevan.consumer.accountdetail.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

/**
 * Body of the sign-out call: who signs out (an advertising id or a token), where (0,0 or -200 when
 * unknown), from which device, and a client value (time, checksum or version) that the caller picks.
 */
data class SignOutRequestModel(
    @SerializedName("identifier") val identifier: String?,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lng") val longitude: Double,
    @SerializedName("device_id") val deviceId: String?,
    @SerializedName("sign_out") val signOut: Boolean,
    @SerializedName("client_value") val clientValue: String?
) : BaseModel()
