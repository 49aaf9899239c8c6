package com.lormevan.consumer.payament.viewmodel

/** What the verification waiting screen shows: its texts, image, and how long it waits (ms). */
data class PaymentVerificationWaitingVm(
    val screenTitle: String?,
    val verificationType: String?,
    val payableAmountTitle: String?,
    val payableAmount: String?,
    val imageUrl: String?,
    val paymentInstructions: String?,
    val maxWaitTimeMillis: Int
)
