package unnamed;

import com.lormevan.consumer.bookingconfirmation.view.BookingConfirmationActivity;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface BookingConfirmationActivity_GeneratedInjector {
    void injectBookingConfirmationActivity(BookingConfirmationActivity instance);
}
