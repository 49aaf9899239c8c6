package unnamed;

import com.lormevan.consumer.hotel_v2.widgets.view.HotelPricingWidgetViewNew;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface HotelPricingWidgetViewNew_GeneratedInjector {
    void injectHotelPricingWidgetViewNew(HotelPricingWidgetViewNew instance);
}
