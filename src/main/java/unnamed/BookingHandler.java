package unnamed;

import com.lormevan.consumer.api.model.Booking;

/**
 * The screen side of a booking's payment: it shows the pay-at-hotel progress dialog, shows and
 * hides the progress, and opens the confirmation of a placed booking.
 */
public interface BookingHandler {

    void showPostpaidDialog(BookingProgressListener progressListener);

    /** Shows progress with a message while a payment is made. */
    void showProgress(String message);

    void hideProgress();

    void openBookingConfirmation(Booking booking, String source);
}
