package unnamed;

import com.lormevan.consumer.api.model.Booking;

/**
 * Booking helpers shared by the booking screens.
 */
public final class BookingHelper {

    private BookingHelper() {
    }

    /**
     * The status key that the booking's status string stands for (Booking.getBookingStatus), -1
     * for no booking, no status or an unknown one.
     */
    public static int getBookingKey(Booking booking) {
        if (booking == null || booking.status == null) {
            return -1;
        }
        return Booking.getBookingStatus(booking.status);
    }
}
