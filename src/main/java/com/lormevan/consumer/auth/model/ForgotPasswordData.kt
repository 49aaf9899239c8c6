package com.lormevan.consumer.auth.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The sign-in form's forgot-password link and the page it opens. */
data class ForgotPasswordData(
    @SerializedName("forgot_cta") val forgotCta: CTA? = null,
    @SerializedName("next_page_data") val nextPageData: ForgotPasswordNextPageData? = null
)
