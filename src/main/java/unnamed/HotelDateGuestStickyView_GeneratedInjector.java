package unnamed;

import com.lormevan.consumer.hotel_v2.view.custom.HotelDateGuestStickyView;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface HotelDateGuestStickyView_GeneratedInjector {
    void injectHotelDateGuestStickyView(HotelDateGuestStickyView instance);
}
