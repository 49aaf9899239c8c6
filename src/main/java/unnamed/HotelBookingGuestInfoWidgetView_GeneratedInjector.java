package unnamed;

import com.lormevan.consumer.hotel_v2.widgets.view.HotelBookingGuestInfoWidgetView;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface HotelBookingGuestInfoWidgetView_GeneratedInjector {
    void injectHotelBookingGuestInfoWidgetView(HotelBookingGuestInfoWidgetView instance);
}
