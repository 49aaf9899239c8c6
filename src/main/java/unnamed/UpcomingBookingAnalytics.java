package unnamed;

import com.lormevan.consumer.home.v2.model.configs.UpcomingBookingV2Config;

/** The events of the home page's upcoming booking card, each with the card's booking. */
public class UpcomingBookingAnalytics {

    public final BaseGaTracker analytics = new BaseGaTracker();

    public void logEvent(UpcomingBookingV2Config config, String action) {
        analytics.sendEvent("Home Page", action, bookingLabel(config));
    }

    public void logPaymentModeSelected(UpcomingBookingV2Config config, String paymentMode) {
        analytics.sendEvent("Home Page", "Upcoming booking payment mode selected", paymentMode);
    }

    public void logPayNowClicked(UpcomingBookingV2Config config, String paymentMethodName) {
        analytics.sendEvent("Home Page", "Upcoming booking pay now clicked", paymentMethodName);
    }

    private static String bookingLabel(UpcomingBookingV2Config config) {
        return config == null || config.getData() == null || config.getData().getBookingID() == null
                ? null : String.valueOf(config.getData().getBookingID());
    }
}
