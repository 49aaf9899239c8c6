package unnamed;

import com.lormevan.consumer.bookingconfirmation.logger.BookingConfirmationLogger;

/** DaggerAppComponent's provider of the booking page's logger, from the retained module. */
public final class BcpPaymentRepositoryFactory {

    private BcpPaymentRepositoryFactory() {
    }

    public static BookingConfirmationLogger providePaymentRepository(BcpRetainedModule module) {
        return module.providePaymentRepository();
    }
}
