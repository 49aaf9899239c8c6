package unnamed;

import com.lormevan.consumer.api.model.ApiDataInfo;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.search.calendar.CalendarData;
import com.lormevan.consumer.search_v2.domain.SearchData;

/** Calendar events that pages of the search screen report: dismissal, opening, new data. */
public interface CalendarEventListener {
    void onCalendarDismissed();

    void openCalendar(int returnMode, int selectedChildCount, SearchDate checkInDate, SearchDate checkOutDate,
            RoomsConfig roomsConfig, ApiDataInfo apiInfo, boolean editingFromCalendar, CalendarLogParam logParam,
            MicroStaySlot microStaySlot, String searchHintFromHome);

    void onSearchDataChanged(SearchData searchData);

    void onCalendarDataChanged(CalendarData calendarData);
}
