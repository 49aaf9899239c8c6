package unnamed;

import com.lormevan.consumer.home.v2.view.BottomSnackBarWidgetView;

/** Sets BottomSnackBarWidgetView's injected members (DaggerAppComponent calls these). */
public final class BottomSnackBarWidgetViewInjector {
    private BottomSnackBarWidgetViewInjector() {
    }

    public static void injectCoroutineScope(BottomSnackBarWidgetView instance, ActionNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectHomeDispatcher(BottomSnackBarWidgetView instance, HomePageAnalytics analytics) {
        instance.analytics = analytics;
    }
}
