package unnamed;

import com.lormevan.consumer.hotel_v2.widgets.view.HotelPricingWidgetViewNew;

/**
 * Sets HotelPricingWidgetViewNew's @Inject members (DaggerAppComponent calls these).
 */
public final class HotelPricingWidgetViewNewInjector {
    private HotelPricingWidgetViewNewInjector() {
    }

    public static void injectUxCamAnalytics(HotelPricingWidgetViewNew instance, UxCamAnalytics value) {
        instance.uxCamAnalytics = value;
    }
}
