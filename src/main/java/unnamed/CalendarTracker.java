package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.ga.models.GaDimensionMap;

/** The calendar pager's analytics. */
public class CalendarTracker {

    public static final CalendarTracker instance = new CalendarTracker();

    /** The stay applied: its dates as the label, its rooms and guests as dimensions. */
    public void trackDatesApplied(SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig) {
        GaDimensionMap dimensions = new GaDimensionMap();
        if (roomsConfig != null) {
            dimensions.putNonNull("rooms", String.valueOf(roomsConfig.getRoomCount()));
            dimensions.putNonNull("guests", String.valueOf(roomsConfig.getTotalGuestsCount()));
        }
        new BaseGaTracker().sendEvent("Date & Guest Selector", "Dates Applied",
                checkIn.getDate() + " - " + checkOut.getDate(), dimensions);
    }
}
