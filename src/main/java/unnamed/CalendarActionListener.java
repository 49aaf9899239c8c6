package unnamed;

import com.lormevan.consumer.hotel_v2.model.DatesGuestsData;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;

/**
 * The screen that opens the date/guest selector (the hotel page's host). The date widgets and the
 * sticky date/guest bar find it as their context and hand it the stay's dates and guests, the
 * date offset, the tab to open (0 dates, 2 guests) and the chosen stay slot, if any; the calendar
 * it opens takes the listener for the choice from it.
 */
public interface CalendarActionListener {
    void showDateGuestSelector(DatesGuestsData datesGuestsData, int dateOffsetDays, int roomCountIndex, MicroStaySlot microStaySlot);

    SelectionListener getSelectionListener();

    /** The older dates widget's name for showDateGuestSelector. */
    default void showCalendar(DatesGuestsData datesGuestsData, int dateOffsetDays, int roomCountIndex, MicroStaySlot microStaySlot) {
        showDateGuestSelector(datesGuestsData, dateOffsetDays, roomCountIndex, microStaySlot);
    }
}
