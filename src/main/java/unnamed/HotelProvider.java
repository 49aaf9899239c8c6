package unnamed;

import com.lormevan.consumer.api.model.Hotel;
import com.lormevan.consumer.hotel_v2.analytics.HotelEnvironmentInfoProvider;
import com.lormevan.consumer.hotel_v2.model.common.WizardState;

/** The hotel page as its widgets' analytics see it: the hotel shown, besides the page's analytics data. */
public interface HotelProvider extends AnalyticsDataProvider {
    Hotel getHotel();

    /** The membership wizard's state on the page, as the hotel page tells it; null elsewhere. */
    default WizardState getWizardState() {
        return this instanceof HotelEnvironmentInfoProvider ? ((HotelEnvironmentInfoProvider) this).getWizardState() : null;
    }
}
