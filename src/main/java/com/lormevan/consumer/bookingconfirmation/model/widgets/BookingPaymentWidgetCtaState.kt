package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable

/** A partial update of a payment widget: its new state, the CTA type it concerns, and the selected payment option if any. */
data class BookingPaymentWidgetCtaState @JvmOverloads constructor(
    val state: Int,
    val ctaType: Int,
    val data: Parcelable? = null
)
