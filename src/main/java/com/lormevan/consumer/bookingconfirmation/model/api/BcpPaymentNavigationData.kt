package com.lormevan.consumer.bookingconfirmation.model.api

import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.PayLaterInfo
import com.lormevan.consumer.payament.model.StoredCard

/**
 * What the payment page needs to collect the booking's dues: the booking, which case of pending
 * payment it is in, and the prepaid payment type of the CTA that the guest chose.
 */
class BcpPaymentNavigationData(val booking: Booking) {

    var pendingPaymentCase: Int = PENDING_NONE

    var prepaidPaymentType: String? = null

    /** The booking, under the name that the payment widget's plugin reads. */
    val bookingData: Booking get() = booking

    /** The payment widget's choices: other methods, a pending due, the saved card and its CVV, or pay later. */
    var showOtherPaymentMethods = false
    var isPendingPaymentCase = false
    var isSavedCardPayment = false
    var paymentAggregator: String? = null
    var paymentCard: StoredCard? = null
    var cardCvv: String? = null
    var payLaterBookingInfo: PayLaterInfo? = null

    /** Nothing left to pay, part of the amount already paid, or nothing paid yet. */
    fun getPendingPaymentCase(booking: Booking): Int = when {
        booking.getPayableAmount() <= 0 -> PENDING_NONE
        booking.amountPaid > 0 -> PENDING_PARTIAL
        else -> PENDING_FULL
    }

    companion object {
        const val PENDING_NONE = 0
        const val PENDING_PARTIAL = 1
        const val PENDING_FULL = 2
    }
}
