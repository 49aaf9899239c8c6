package com.lormevan.consumer.bookingextension.model

import android.os.Parcelable
import com.lormevan.consumer.hotel_v2.model.common.CTA
import kotlinx.parcelize.Parcelize

/** The booking-extension widget's data: the cta that asks for the extension. */
@Parcelize
data class WidgetBookingExtensionModal(val cta: CTA? = null) : Parcelable
