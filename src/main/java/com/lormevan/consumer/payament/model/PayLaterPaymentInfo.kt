package com.lormevan.consumer.payament.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The way the user chose to pay a booking (pay now, at the hotel, partly, later...) and the
 * amount paid now, handed on with the payment.
 */
@Parcelize
data class PayLaterPaymentInfo(
    val cardPayOption: CardPayOption? = null,
    val amount: Double? = null
) : Parcelable
