package unnamed;

import com.lormevan.consumer.bookingextension.Fragment.ExtensionCalendar;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface ExtensionCalendar_GeneratedInjector {
    void injectExtensionCalendar(ExtensionCalendar instance);
}
