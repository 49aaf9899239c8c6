package unnamed;

import com.lormevan.consumer.api.model.City;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/**
 * One visit to the search landing: the stay and city it searches for, and the searches made in it,
 * each sent to analytics under the landing's source.
 */
public class LandingSearchSession {
    private final String source;
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;
    public City city;
    public String screenName;

    public LandingSearchSession(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig, String source) {
        this.source = source;
        updateDates(checkInDate, checkOutDate, roomsConfig);
    }

    public final void updateDates(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.roomsConfig = roomsConfig;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void recordSearch(String label, String text) {
        AnalyticsEvents.getTracker().sendEvent(source, label, text);
    }

    public void recordSearchWithType(String text, String label, String locality) {
        AnalyticsEvents.getTracker().sendEvent(source, label, locality != null ? text + " - " + locality : text);
    }
}
