package unnamed;

import com.lormevan.consumer.hotel_v2.view.custom.HotelFooterViewLayout;

/**
 * Implemented by the injection component (DaggerAppComponent): fills in the @Inject members.
 */
public interface HotelFooterViewLayout_GeneratedInjector {
    void injectHotelFooterViewLayout(HotelFooterViewLayout instance);
}
