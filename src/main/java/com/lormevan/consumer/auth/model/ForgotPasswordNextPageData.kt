package com.lormevan.consumer.auth.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.EditTextInputModel
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** The forgot-password page: its texts, the user-id field and the CTA that requests the reset link. */
@Parcelize
data class ForgotPasswordNextPageData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("forgotten_user_id_input") val forgottenUserIdInput: EditTextInputModel? = null,
    @SerializedName("reset_link_cta") val resetLinkCta: CTA? = null
) : AuthViewType {
    override fun getViewType(): String = "forgot_password_view"
}
