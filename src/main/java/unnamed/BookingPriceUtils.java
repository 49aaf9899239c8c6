package unnamed;

import com.lormevan.consumer.api.model.Booking;

/** Amounts worked out from a booking's price fields. */
public final class BookingPriceUtils {
    private BookingPriceUtils() {
    }

    /** The booking's final amount, or, when the booking carries none, its amount less the discount plus its meals. */
    public static double calculateFinalAmount(Booking booking) {
        if (booking.finalAmount > 0) {
            return booking.finalAmount;
        }
        return booking.amount - booking.discount + booking.mealPrice;
    }
}
