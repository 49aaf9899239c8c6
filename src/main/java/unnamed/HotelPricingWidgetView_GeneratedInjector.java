package unnamed;

import com.lormevan.consumer.hotel_v2.widgets.view.HotelPricingWidgetView;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface HotelPricingWidgetView_GeneratedInjector {
    void injectHotelPricingWidgetView(HotelPricingWidgetView instance);
}
