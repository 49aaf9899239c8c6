package unnamed;

import com.lormevan.consumer.home.v2.view.HomeActivityV2;

/**
 * Sets HomeActivityV2's @Inject members (DaggerAppComponent calls these).
 */
public final class HomeActivityV2Injector {
    private HomeActivityV2Injector() {
    }

    public static void injectEventLogger(HomeActivityV2 instance, EventLogger eventLogger) {
        instance.eventLogger = eventLogger;
    }

    public static void injectNavigationTracker(HomeActivityV2 instance, NavigationTracker navigationTracker) {
        instance.navigationTracker = navigationTracker;
    }

    public static void injectUxCamAnalytics(HomeActivityV2 instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
