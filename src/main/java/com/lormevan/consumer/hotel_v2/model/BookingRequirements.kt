package com.lormevan.consumer.hotel_v2.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.api.model.PayLaterInfo
import com.lormevan.consumer.api.model.Payments
import kotlinx.parcelize.Parcelize

/** The booking the server prepared for the hotel page, with its order tags, payments and pay-later info. */
@Parcelize
data class BookingRequirements(
    @SerializedName("booking") val booking: Booking? = null,
    @SerializedName("order_tags") val orderTags: List<OrderTag>? = null,
    @SerializedName("payments") val payments: Payments? = null,
    @SerializedName("paylater_info") val paylaterBookingInfo: PayLaterInfo? = null,
) : Parcelable
