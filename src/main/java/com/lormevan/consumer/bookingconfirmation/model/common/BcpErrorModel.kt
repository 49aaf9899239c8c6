package com.lormevan.consumer.bookingconfirmation.model.common

/** An error of the booking page: its message, and whether the page offers to load again. */
data class BcpErrorModel(val message: String?, val isRetryEnabled: Boolean)
