package com.lormevan.consumer.social_login.models

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel
import com.lormevan.consumer.core.api.model.User

/** Reply of the profile update: the user as the server now holds it. */
class UpdateProfileResponse(
    @SerializedName("user") val user: User?
) : BaseModel()
