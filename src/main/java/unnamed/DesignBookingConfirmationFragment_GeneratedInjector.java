package unnamed;

import com.lormevan.consumer.bookingconfirmation.view.DesignBookingConfirmationFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent): fills in the @Inject members.
 */
public interface DesignBookingConfirmationFragment_GeneratedInjector {
    void injectDesignBookingConfirmationFragment(DesignBookingConfirmationFragment instance);
}
