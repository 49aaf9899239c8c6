package com.lormevan.consumer.mweb.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.BaseModel

/** What the mobile-web pages last knew of the session: whether the user was logged in. */
class MWebCache(
    @SerializedName("is_logged_in")
    val isLoggedIn: Boolean
) : BaseModel()
