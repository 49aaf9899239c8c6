package unnamed;

import com.lormevan.consumer.api.model.HomePageItem;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

import java.util.HashMap;
import java.util.Map;

/**
 * The deal search page's analytics: each event goes out under "Deal Search" with the session, the
 * stay searched and, once known, the deal.
 */
public class DealSearchLogger {

    static final String CATEGORY = "Deal Search";

    private final SearchDate checkInDate;
    private final SearchDate checkOutDate;
    private final RoomsConfig roomsConfig;
    private final String sessionId;
    private volatile HomePageItem homePageItem;
    private boolean microStay;

    public DealSearchLogger(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig, String sessionId) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.roomsConfig = roomsConfig;
        this.sessionId = sessionId;
    }

    public void setHomePageItem(HomePageItem homePageItem) {
        this.homePageItem = homePageItem;
    }

    public void setMicroStay(boolean microStay) {
        this.microStay = microStay;
    }

    public void logPageLoaded() {
        track("Page Loaded", null, null);
    }

    /** An event of a row, with the city picked so far (empty when none). */
    public void logEvent(String event, String value, String cityName, String cityId) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("city_name", cityName);
        extra.put("city_id", cityId);
        track(event, value, extra);
    }

    public void logAction(String action, String label) {
        track(action, label, null);
    }

    public void logClick(String action, String label, String value) {
        Map<String, Object> extra = new HashMap<>();
        extra.put("value", value);
        track(action, label, extra);
    }

    private void track(String action, String label, Map<String, Object> extra) {
        Map<String, Object> dimensions = new HashMap<>();
        if (extra != null) {
            dimensions.putAll(extra);
        }
        dimensions.put("session_id", sessionId);
        dimensions.put("check_in", checkInDate != null ? checkInDate.getDate() : null);
        dimensions.put("check_out", checkOutDate != null ? checkOutDate.getDate() : null);
        dimensions.put("rooms", roomsConfig != null ? roomsConfig.getRoomCount() : 0);
        dimensions.put("micro_stay", microStay);
        HomePageItem deal = homePageItem;
        if (deal != null) {
            dimensions.put("deal_id", deal.id);
        }
        AnalyticsTracker.trackEvent(CATEGORY, action, label, dimensions);
    }
}
