package com.lormevan.consumer.bookingconfirmation.model.widgets

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The offer that a booking's payment widget or a cancellation reason shows, loaded from the
 * offer URL of its CTA.
 */
@Parcelize
class OfferData : Parcelable
