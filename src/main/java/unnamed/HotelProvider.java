package unnamed;

import com.lormevan.consumer.api.model.Hotel;

/** The hotel page as its widgets' analytics see it: the hotel shown, besides the page's analytics data. */
public interface HotelProvider extends AnalyticsDataProvider {
    Hotel getHotel();
}
