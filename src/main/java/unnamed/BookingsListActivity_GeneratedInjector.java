package unnamed;

import com.lormevan.consumer.booking.ui.BookingsListActivity;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface BookingsListActivity_GeneratedInjector {
    void injectBookingsListActivity(BookingsListActivity instance);
}
