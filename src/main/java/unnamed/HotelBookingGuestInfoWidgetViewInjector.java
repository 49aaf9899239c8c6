package unnamed;

import com.lormevan.consumer.hotel_v2.widgets.view.HotelBookingGuestInfoWidgetView;

/**
 * Sets HotelBookingGuestInfoWidgetView's @Inject members (DaggerAppComponent calls these).
 */
public final class HotelBookingGuestInfoWidgetViewInjector {
    private HotelBookingGuestInfoWidgetViewInjector() {
    }

    public static void injectUxCamAnalytics(HotelBookingGuestInfoWidgetView instance, UxCamAnalytics value) {
        instance.uxCamAnalytics = value;
    }
}
