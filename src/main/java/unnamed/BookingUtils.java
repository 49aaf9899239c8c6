package unnamed;

import com.lormevan.consumer.api.model.Booking;

/**
 * Figures of a booking that its analytics read: the prepaid discount, the membership plan and
 * discount, and the price paid.
 */
public final class BookingUtils {
    private BookingUtils() {
    }

    /** The booking shows a prepaid discount when the server sent a text for it. */
    public static Boolean hasPrepaidDiscount(Booking booking) {
        return !StringUtils.isEmpty(booking.displayPrepaidDiscount);
    }

    public static double getWizardDiscount(Booking booking) {
        return booking.wizardInfo == null ? 0 : booking.wizardInfo.amount;
    }

    public static String getWizardPlan(Booking booking) {
        return booking.wizardInfo == null ? null : booking.wizardInfo.name;
    }

    public static double getFinalPrice(Booking booking) {
        return booking.finalAmount;
    }
}
