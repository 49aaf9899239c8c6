package unnamed;

import com.lormevan.consumer.api.model.Booking;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/**
 * The analytics dimensions that name a booking: its invoice and its hotel.
 */
public final class BookingGaDimensions {
    private BookingGaDimensions() {
    }

    public static GaDimensionMap create(Booking booking) {
        GaDimensionMap dimensions = new GaDimensionMap();
        dimensions.put("invoice", booking.invoiceNumber);
        dimensions.put("hotel_id", booking.hotelId);
        return dimensions;
    }
}
