package unnamed;

import com.lormevan.consumer.api.model.Booking;

/** The properties that every booking event carries: the booking and its hotel. */
public final class EventPropertiesFactory {
    private EventPropertiesFactory() {
    }

    public static EventProperties create(Booking booking) {
        return new EventProperties()
                .putString("booking_id", booking.invoiceNumber)
                .putInt("hotel_id", booking.hotelId)
                .putString("hotel_name", booking.getHotelName());
    }
}
