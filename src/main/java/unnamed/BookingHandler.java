package unnamed;

import com.lormevan.consumer.api.model.Booking;

/**
 * The screen side of a booking's payment: it shows the pay-at-hotel progress dialog, hides the
 * progress, and opens the confirmation of a placed booking.
 */
public interface BookingHandler {

    void showPostpaidDialog(BookingProgressListener progressListener);

    void hideProgress();

    void openBookingConfirmation(Booking booking, String source);
}
