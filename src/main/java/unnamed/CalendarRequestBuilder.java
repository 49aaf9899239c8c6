package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;

/**
 * Builds the calendar's opening request. Without both dates there is nothing to open on, and the
 * builder gives null (its callers then don't show the calendar). The sixth to eighth arguments are
 * passed as null by every caller and are not kept.
 */
public final class CalendarRequestBuilder {

    public CalendarRequest build(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig, boolean flexibleDates,
            RoomDateVm roomDateVm, Object unused1, Object unused2, Object unused3, int tabIndex, MicroStaySlot microStaySlot) {
        if (checkInDate == null || checkOutDate == null) {
            return null;
        }
        return new CalendarRequest(checkInDate, checkOutDate, roomsConfig, flexibleDates, roomDateVm, tabIndex, microStaySlot);
    }
}
