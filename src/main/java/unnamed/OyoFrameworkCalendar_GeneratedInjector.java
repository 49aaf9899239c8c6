package unnamed;

import com.lormevan.consumer.frameworkCalendar.OyoFrameworkCalendar;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface OyoFrameworkCalendar_GeneratedInjector {
    void injectOyoFrameworkCalendar(OyoFrameworkCalendar instance);
}
