package unnamed;

import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.core.api.model.HomesPaxConfig;
import com.lormevan.consumer.search.calendar.CalendarData;

/** Turns the homes calendar's chosen dates and guests into the search's calendar data. */
public final class CalendarDataBuilder {
    public static final CalendarDataBuilder instance = new CalendarDataBuilder();

    private SearchDate checkIn;
    private SearchDate checkOut;
    private HomesPaxConfig paxConfig;
    private int guestCount;

    public void setValues(SearchDate checkIn, SearchDate checkOut, HomesPaxConfig paxConfig, Integer guestCount) {
        this.checkIn = checkIn;
        this.checkOut = checkOut;
        this.paxConfig = paxConfig != null ? paxConfig : new HomesPaxConfig();
        this.guestCount = guestCount != null ? guestCount : 0;
    }

    public CalendarData getData() {
        return new CalendarData(checkIn, checkOut, paxConfig, guestCount);
    }
}
