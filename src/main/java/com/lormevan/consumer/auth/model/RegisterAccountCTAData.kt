package com.lormevan.consumer.auth.model

import com.google.gson.annotations.SerializedName

/** The "register an account" line under the sign-in form and the link it opens. */
data class RegisterAccountCTAData(
    @SerializedName("text") val text: String? = null,
    @SerializedName("link") val link: String? = null
)
