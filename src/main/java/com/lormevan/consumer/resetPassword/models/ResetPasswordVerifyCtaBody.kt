package com.lormevan.consumer.resetPassword.models

import org.json.JSONObject

/** The body of the reset-password submit: who, the new password, the reset token and the login source. */
data class ResetPasswordVerifyCtaBody(
    val userId: String?,
    val password: String?,
    val token: String?,
    val source: String?
) {
    fun toJson(): JSONObject = JSONObject()
        .put("user_id", userId)
        .put("password", password)
        .put("token", token)
        .put("source", source)
}
