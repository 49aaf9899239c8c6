package com.lormevan.consumer.auth.model

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.core.api.model.EditTextInputModel
import com.lormevan.consumer.hotel_v2.model.common.CTA

/** The user-id/password sign-in form: its title, the two fields, forgot password, sign-in and register CTAs. */
data class UserIdPassword(
    @SerializedName("title") var title: String? = null,
    @SerializedName("user_id_input") val userIdInput: EditTextInputModel? = null,
    @SerializedName("password_input") val passwordInput: EditTextInputModel? = null,
    @SerializedName("forgot_password_data") val forgotPasswordData: ForgotPasswordData? = null,
    @SerializedName("verify_cta") val verifyCta: CTA? = null,
    @SerializedName("register_account_cta") val registerAccountCTA: RegisterAccountCTAData? = null
)
