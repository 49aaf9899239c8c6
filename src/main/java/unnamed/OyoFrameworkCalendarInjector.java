package unnamed;

import com.lormevan.consumer.activity.BaseActivity;
import com.lormevan.consumer.frameworkCalendar.OyoFrameworkCalendar;

/**
 * Sets OyoFrameworkCalendar's injected members (DaggerAppComponent calls these).
 */
public final class OyoFrameworkCalendarInjector {
    private OyoFrameworkCalendarInjector() {
    }

    public static void injectBaseActivity(OyoFrameworkCalendar instance, BaseActivity baseActivity) {
        instance.baseActivity = baseActivity;
    }

    public static void injectBookingExtensionNavigator(OyoFrameworkCalendar instance, BookingExtensionNavigator navigator) {
        instance.bookingExtensionNavigator = navigator;
    }
}
