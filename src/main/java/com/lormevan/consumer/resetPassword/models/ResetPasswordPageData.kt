package com.lormevan.consumer.resetPassword.models

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.EditTextInputModel
import com.lormevan.consumer.hotel_v2.model.common.CTA

/**
 * What the server sends for the reset-password page: its header, the line that names the email
 * ("%s" stands for it), the two password fields with their validation rules, and the submit CTA.
 */
data class ResetPasswordPageData(
    @SerializedName("header") val header: String? = null,
    @SerializedName("email_text") val emailText: EmailText? = null,
    @SerializedName("new_password_input") val newPasswordInput: EditTextInputModel? = null,
    @SerializedName("confirm_password_input") val confirmPasswordInput: EditTextInputModel? = null,
    @SerializedName("cta") val cta: CTA? = null
) {
    /** The new-password field, whose rules both fields are checked against. */
    val passwordInputModel: EditTextInputModel? get() = newPasswordInput

    data class EmailText(@SerializedName("text_data") val textData: TextData? = null)

    data class TextData(@SerializedName("text") val text: String? = null)
}
