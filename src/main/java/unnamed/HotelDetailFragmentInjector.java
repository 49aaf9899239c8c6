package unnamed;

import com.lormevan.consumer.hotel_v2.view.HotelDetailFragment;

/**
 * Implemented by the fragment component (DaggerAppComponent), which HotelDetailFragment casts its
 * generated component to; the static method sets HotelDetailFragment's injected member.
 */
public interface HotelDetailFragmentInjector {
    void injectHotelDetailFragment(HotelDetailFragment instance);

    static void injectUxCamAnalytics(HotelDetailFragment instance, UxCamAnalytics uxCamAnalytics) {
        instance.uxCamAnalytics = uxCamAnalytics;
    }
}
