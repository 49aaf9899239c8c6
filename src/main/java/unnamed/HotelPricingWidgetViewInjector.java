package unnamed;

import com.lormevan.consumer.hotel_v2.widgets.view.HotelPricingWidgetView;

/**
 * Sets HotelPricingWidgetView's @Inject members (DaggerAppComponent calls these).
 */
public final class HotelPricingWidgetViewInjector {
    private HotelPricingWidgetViewInjector() {
    }

    public static void injectUxCamAnalytics(HotelPricingWidgetView instance, UxCamAnalytics value) {
        instance.uxCamAnalytics = value;
    }
}
