package unnamed;

import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger;

/**
 * The activity-retained module of DaggerAppComponent: one per retained component, handed to the
 * booking confirmation page's factories.
 */
public class BcpRetainedModule {

    /** The page's logger; it learns the booking once the page has loaded it. */
    public BookingConfirmationLogger providePaymentRepository() {
        return new BookingConfirmationLogger();
    }
}
