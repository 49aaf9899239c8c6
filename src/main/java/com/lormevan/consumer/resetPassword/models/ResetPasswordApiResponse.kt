package com.lormevan.consumer.resetPassword.models

import com.google.gson.annotations.SerializedName

/** The reset-password page request's answer: the page to show. */
data class ResetPasswordApiResponse(@SerializedName("data") val data: ResetPasswordPageData? = null)
