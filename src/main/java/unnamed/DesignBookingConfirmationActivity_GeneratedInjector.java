package unnamed;

import com.lormevan.consumer.bookingconfirmation.view.DesignBookingConfirmationActivity;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface DesignBookingConfirmationActivity_GeneratedInjector {
    void injectDesignBookingConfirmationActivity(DesignBookingConfirmationActivity instance);
}
