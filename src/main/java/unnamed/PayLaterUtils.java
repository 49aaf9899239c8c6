package unnamed;

import com.lormevan.consumer.api.model.Booking;

/** Pay-later rules of a booking. */
public final class PayLaterUtils {

    private PayLaterUtils() {
    }

    /** A booking can be paid later when the server offered it a pay-later card. */
    public static Boolean isPayLaterEligible(Booking booking) {
        return booking != null && booking.getPayLaterInfo() != null && booking.getPayLaterInfo().getCardData() != null;
    }
}
