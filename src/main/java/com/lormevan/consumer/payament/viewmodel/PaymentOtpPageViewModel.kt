package com.lormevan.consumer.payament.viewmodel

/** What the payment OTP page shows: where the OTP went, its length, the resend and bank redirect texts. */
data class PaymentOtpPageViewModel(
    val messageTitle: String?,
    val messageSubTitle: String?,
    val description: String?,
    val timeoutSeconds: Int,
    val resendText: String?,
    val attemptsText: String?,
    val proceedButtonText: String?,
    val totalDigits: Int
)
