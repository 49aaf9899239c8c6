package com.lormevan.consumer.bookingconfirmation.model.common

import unnamed.CancelItemVM

/** A cancelled booking as its cancellation is logged: the reason chosen and the charge. */
data class BcpCancelLoggerModel(
    val cancelItemVM: CancelItemVM?,
    val cancelCharge: Long,
)
