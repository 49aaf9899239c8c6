package unnamed

import com.lormevan.consumer.api.model.Booking

/** The booking as the booking page's widget events carry it. */
object BookingMapper {

    /** The booking's invoice, hotel and status, as one JSON text for the event's action label. */
    @JvmStatic
    fun toLogBooking(booking: Booking): String =
        JsonUtils.toJson(mapOf("invoice" to booking.invoiceNumber, "hotel_id" to booking.hotelId, "status" to booking.status))
}
