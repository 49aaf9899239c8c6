package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.MicroStaySlot;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;

/**
 * What the calendar opens with: the stay's dates and rooms, whether the dates are flexible, the
 * room and guest limits, the tab (or date offset) to open on and the stay slot, if any.
 */
public final class CalendarRequest {
    public final SearchDate checkInDate;
    public final SearchDate checkOutDate;
    public final RoomsConfig roomsConfig;
    public final boolean flexibleDates;
    public final RoomDateVm roomDateVm;
    public final int tabIndex;
    public final MicroStaySlot microStaySlot;

    public CalendarRequest(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig, boolean flexibleDates,
            RoomDateVm roomDateVm, int tabIndex, MicroStaySlot microStaySlot) {
        this.checkInDate = checkInDate;
        this.checkOutDate = checkOutDate;
        this.roomsConfig = roomsConfig;
        this.flexibleDates = flexibleDates;
        this.roomDateVm = roomDateVm;
        this.tabIndex = tabIndex;
        this.microStaySlot = microStaySlot;
    }

    public SearchDate getCheckInDate() {
        return checkInDate;
    }

    public SearchDate getCheckOutDate() {
        return checkOutDate;
    }

    public RoomsConfig getRoomsConfig() {
        return roomsConfig;
    }

    public boolean isFlexibleDates() {
        return flexibleDates;
    }

    public MicroStaySlot getMicroStaySlot() {
        return microStaySlot;
    }
}
