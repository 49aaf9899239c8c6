package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.search.calendar.CalendarData;

/**
 * Keeps the user's last search selection (dates and rooms) as the preferred one, so the next
 * search starts from it: RoomsConfig.get() and BookingStore read it back.
 */
public final class SearchStateManager {

    private static final SearchStateManager INSTANCE = new SearchStateManager();

    private SearchStateManager() {
    }

    public static SearchStateManager getInstance() {
        return INSTANCE;
    }

    /** Saves the dates and rooms of {@code data} as the user's selection. */
    public void register(CalendarData data) {
        if (data == null) {
            return;
        }
        saveDates(data.getCheckInDate(), data.getCheckOutDate());
        saveRoomsConfig(data.getRoomsConfig());
    }

    /** A missing date keeps the saved one. */
    public void saveDates(SearchDate checkInDate, SearchDate checkOutDate) {
        if (checkInDate != null) {
            AppPreferences.setPreferredCheckin(checkInDate);
        }
        if (checkOutDate != null) {
            AppPreferences.setPreferredCheckout(checkOutDate);
        }
    }

    /** Saves a finished search's dates and rooms, which the home search widget shows. */
    public void update(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig) {
        saveDates(checkInDate, checkOutDate);
        saveRoomsConfig(roomsConfig);
    }

    public void saveRoomsConfig(RoomsConfig roomsConfig) {
        if (roomsConfig != null) {
            AppPreferences.setPreferredRoomConfig(roomsConfig);
        }
    }
}
