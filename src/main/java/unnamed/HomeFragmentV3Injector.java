package unnamed;

import com.lormevan.consumer.home.v3.view.HomeFragmentV3;

/**
 * Sets HomeFragmentV3's @Inject members (DaggerAppComponent calls these).
 */
public final class HomeFragmentV3Injector {
    private HomeFragmentV3Injector() {
    }

    public static void injectCoroutineScope(HomeFragmentV3 instance, ActionNavigator widgetNavigator) {
        instance.setWidgetNavigator(widgetNavigator);
    }

    public static void injectUxCamAnalytics(HomeFragmentV3 instance, UxCamAnalytics uxCamAnalytics) {
        instance.setUxCamAnalytics(uxCamAnalytics);
    }

    public static void injectWidgetViewFactory(HomeFragmentV3 instance, WidgetViewFactory homeEventTracker) {
        instance.setHomeEventTracker(homeEventTracker);
    }

    public static void injectMSearchManager(HomeFragmentV3 instance, SearchManager searchManager) {
        instance.setMSearchManager(searchManager);
    }
}
