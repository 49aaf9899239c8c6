package unnamed;

import com.lormevan.consumer.search.calendar.CalendarInitProvider;

/**
 * The hotel details screen's presenter (HotelPresenter): starts the screen, and builds what the
 * calendar opens with and the listener that takes the calendar's choice back to the page.
 */
public interface HotelContract {
    void start();

    void stop();

    CalendarInitProvider createCalendarInit(int startOffset, int endOffset, CalendarRequest calendarRequest, CalendarLogParam calendarLogParam);

    SelectionListener createDateSelectorCallback(int dateOffsetDays);

    CalendarLogParam getCalendarLogParam();
}
