package unnamed;

import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/** Books the calendar pager's stay (calendar.presenters.CalendarPagerPresenter). */
public interface BookingService {

    void book(int roomIndex, SearchDate checkIn, SearchDate checkOut, boolean flexibleDates, RoomsConfig roomsConfig,
            GuestConfig guestConfig);

    void cancel();
}
