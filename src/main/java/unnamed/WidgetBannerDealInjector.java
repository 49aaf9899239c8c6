package unnamed;

import com.lormevan.consumer.bookingconfirmation.widget.dealBanner.WidgetBannerDeal;

/**
 * Sets WidgetBannerDeal's @Inject members (DaggerAppComponent calls these).
 */
public final class WidgetBannerDealInjector {
    private WidgetBannerDealInjector() {
    }

    public static void injectBcpNavigator(WidgetBannerDeal instance, BcpNavigator navigator) {
        instance.navigator = navigator;
    }

    public static void injectAppAnalytics(WidgetBannerDeal instance, AppDispatchers appDispatchers) {
        instance.appDispatchers = appDispatchers;
    }

    public static void injectCoroutineScopeHolder(WidgetBannerDeal instance, CoroutineScopeHolder coroutineScope) {
        instance.coroutineScope = coroutineScope;
    }
}
