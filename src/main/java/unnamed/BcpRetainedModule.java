package unnamed;

import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger;

import kotlinx.coroutines.Dispatchers;

/**
 * The activity-retained module of DaggerAppComponent: one per retained component, handed to the
 * booking confirmation page's factories.
 */
public class BcpRetainedModule {

    /** The page's widgets, loaded through the booking confirmation API on the io dispatcher. */
    public BcpWidgetsUseCase provideBookingRepository() {
        return new BcpWidgetsUseCase(new BookingConfirmationRepoImpl(new BookingConfirmationApi(), Dispatchers.getIO()), Dispatchers.getIO());
    }

    /** The page's logger; it learns the booking once the page has loaded it. */
    public BookingConfirmationLogger providePaymentRepository() {
        return new BookingConfirmationLogger();
    }
}
