package unnamed;

import com.lormevan.consumer.api.model.GuestConfig;
import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/** Searches the rooms for the calendar pager's dates (calendar.presenters.CalendarPagerPresenter). */
public interface RoomSearchService {

    void searchRooms(int filterType, SearchDate checkIn, SearchDate checkOut, RoomsConfig roomsConfig,
            GuestConfig guestConfig);
}
