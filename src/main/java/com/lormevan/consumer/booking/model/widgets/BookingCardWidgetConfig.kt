package com.lormevan.consumer.booking.model.widgets

import com.google.gson.annotations.SerializedName
import com.lormevan.consumer.api.model.Booking
import com.lormevan.consumer.core.oyowidget.model.OyoWidgetConfig

/** A booking of the user's bookings list: its card's data. */
class BookingCardWidgetConfig(@SerializedName("data") val data: BookingDetailCardData? = null) : OyoWidgetConfig() {

    override fun getType() = "booking_card"

    override fun getTypeInt() = 301
}

/** What a booking card shows: the booking, its hotel and its stay's dates. */
class BookingDetailCardData(
    @SerializedName("booking_data") val bookingData: Booking? = null,
    @SerializedName("hotel_name") val hotelName: String? = null,
    @SerializedName("hotel_city") val hotelCity: String? = null,
    @SerializedName("checkin_checkout") val checkinCheckout: String? = null,
    @SerializedName("hotel_image_url") val hotelImageUrl: String? = null,
    @SerializedName("on_hold_object") val onHoldObject: OnHoldObject? = null
)

/** A booking held unpaid until its expiry time. */
class OnHoldObject(@SerializedName("expiry_time") val expiryTime: ExpiryTime? = null)

class ExpiryTime(@SerializedName("time") val time: String? = null)
