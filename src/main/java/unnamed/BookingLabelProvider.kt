package unnamed

import com.lormevan.consumer.api.model.Booking

/** The label of a booking page's events: the booking's status. */
class BookingLabelProvider {
    companion object {
        fun getLabel(booking: Booking?): String? = booking?.status
    }
}
