package unnamed;

import com.lormevan.consumer.hotel_v2.view.HotelDetailsActivity;

/**
 * Implemented by the activity component (DaggerAppComponent): fills in the @Inject members.
 */
public interface HotelDetailsActivity_GeneratedInjector {
    void injectHotelDetailsActivity(HotelDetailsActivity instance);
}
