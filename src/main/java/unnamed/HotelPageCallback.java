package unnamed;

import com.lormevan.consumer.hotel_v2.model.common.CTAData;

/** Hears the CTAs of the hotel page's booking button: its category, data and how it was clicked. */
public interface HotelPageCallback extends ShowRatePlanListener {
    void onCtaClicked(int source, CTAData ctaData, String category, String clickType);

    void onDeeplinkClicked(String deeplink);
}
