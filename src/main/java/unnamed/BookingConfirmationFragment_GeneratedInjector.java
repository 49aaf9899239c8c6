package unnamed;

import com.lormevan.consumer.bookingconfirmation.view.BookingConfirmationFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the @Inject members.
 */
public interface BookingConfirmationFragment_GeneratedInjector {
    void injectBookingConfirmationFragment(BookingConfirmationFragment instance);
}
