package com.lormevan.consumer.accountdetail.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

/** Body of the account cancellation: the account is named by phone and user id, or by profile id. */
data class CancelAccountRequestModel(
    @SerializedName("phone") val phone: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("user_profile_id") val userProfileId: String?
) : BaseModel()
