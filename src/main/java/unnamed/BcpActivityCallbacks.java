package unnamed;

import com.lormevan.consumer.bookingconfirmation.model.widgets.BookingStatusData;

/**
 * What the booking confirmation activities (BookingConfirmationActivity,
 * DesignBookingConfirmationActivity) take from their page: a new booking status, the back button
 * and a request to load the booking again. The page's nearby screen (BcpNearbyFragment) closes
 * through the back button.
 */
public interface BcpActivityCallbacks extends BcpNearbyHost {

    void onBookingStatusUpdated(BookingStatusData data);

    void onBackClicked();

    void refreshBooking();

    @Override
    default void close() {
        onBackClicked();
    }

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The back button needs nothing of an activity that doesn't handle it itself. */
        public static void onBackClicked(BcpActivityCallbacks callbacks) {
        }
    }
}
