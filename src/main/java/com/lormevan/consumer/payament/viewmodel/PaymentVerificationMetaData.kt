package com.lormevan.consumer.payament.viewmodel

/**
 * What a payment verification is for: whether the payment's status is to be checked with the
 * server, the payment method, the order (booking payments) and the kind of verification
 * (1001 a booking's payment, 1002 a payment's status), and the payment's verification type (the
 * waiting screen's, e.g. a UPI collect request).
 */
data class PaymentVerificationMetaData @JvmOverloads constructor(
    val isStatusCheckRequired: Boolean,
    val paymentMethod: String?,
    val orderId: String?,
    val type: Int,
    val verificationType: String? = null
)
