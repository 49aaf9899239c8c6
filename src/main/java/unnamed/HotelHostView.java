package unnamed;

import com.lormevan.consumer.hotel_v2.model.HotelDetailRefreshRequest;
import com.lormevan.consumer.search.calendar.CalendarData;

/**
 * The hotel details screen as its presenter and page see it: it shows the hotel page, hands the
 * page a refresh when the calendar's dates or rooms change, closes the calendar, and colours the
 * status bar behind the page's top bar.
 */
public interface HotelHostView {
    void showHotelFragment();

    void onDatesGuestsUpdated(HotelDetailRefreshRequest hotelDetailRefreshRequest, CalendarData calendarData);

    void onBackClicked();

    void setTopBarVisible(int colorResId, boolean blackIcons);
}
