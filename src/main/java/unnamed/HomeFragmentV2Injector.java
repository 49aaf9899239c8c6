package unnamed;

import com.lormevan.consumer.home.v2.view.HomeFragmentV2;

/**
 * Implemented by the fragment component (DaggerAppComponent); the static methods set
 * HomeFragmentV2's injected members.
 */
public interface HomeFragmentV2Injector {
    void injectHomeFragmentV2(HomeFragmentV2 instance);

    static void injectCoroutineScope(HomeFragmentV2 instance, ActionNavigator actionNavigator) {
        instance.actionNavigator = actionNavigator;
    }

    static void injectUxCamAnalytics(HomeFragmentV2 instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }

    static void injectWidgetViewFactory(HomeFragmentV2 instance, WidgetViewFactory widgetViewFactory) {
        instance.featureHelper = widgetViewFactory;
    }
}
