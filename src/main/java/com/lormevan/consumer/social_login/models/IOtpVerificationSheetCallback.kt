package com.lormevan.consumer.social_login.models

/** Told the code that the user entered in the OTP sheet. */
fun interface IOtpVerificationSheetCallback {
    fun onOtpEntered(otp: String)
}
