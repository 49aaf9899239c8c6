package unnamed;

import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest;
import com.lormevan.consumer.search.calendar.CalendarData;

/**
 * The hotel details screen as its presenter sees it: it shows the hotel page, hands the page a
 * refresh when the calendar's dates or rooms change, and closes the calendar.
 */
public interface HotelHostView {
    void showHotelFragment();

    void onDatesGuestsUpdated(HotelDetailRefreshRequest hotelDetailRefreshRequest, CalendarData calendarData);

    void onBackClicked();

    void setTopBarVisible(int statusBarColor, boolean lightStatusBar);
}
