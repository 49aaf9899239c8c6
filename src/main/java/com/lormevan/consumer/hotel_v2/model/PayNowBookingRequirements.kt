package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The server's answer for a pay-now booking: the prepared booking data and its payment amounts. */
@Parcelize
data class PayNowBookingRequirements(
    @SerializedName("booking_data") val bookingData: BookingRequirements? = null,
    @SerializedName("booking_payment_data") val bookingPaymentData: BookingPaymentData? = null,
) : Parcelable
