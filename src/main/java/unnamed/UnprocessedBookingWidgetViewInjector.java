package unnamed;

import com.lormevan.consumer.home.v2.view.UnprocessedBookingWidgetView;

/**
 * Sets UnprocessedBookingWidgetView's injected members (DaggerAppComponent calls these).
 */
public final class UnprocessedBookingWidgetViewInjector {
    private UnprocessedBookingWidgetViewInjector() {
    }

    public static void injectHomeDispatcher(UnprocessedBookingWidgetView instance, HomePageAnalytics analytics) {
        instance.analytics = analytics;
    }

    public static void injectPresenter(UnprocessedBookingWidgetView instance, UnprocessedBookingPresenter presenter) {
        instance.presenter = presenter;
    }

    public static void injectBcpNavigator(UnprocessedBookingWidgetView instance, BcpNavigator navigator) {
        instance.navigator = navigator;
    }
}
