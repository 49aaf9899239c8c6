package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;

/** What the results' date-and-guest header shows of a search: its stay and its rooms and guests. */
public final class DateRoomSelectionVm {
    public String checkInDate;
    public String checkInSubtitle;
    public String checkOutDate;
    public String checkOutSubtitle;
    public String microStaySubtitle;
    public int nightCount;
    public Integer roomCount;
    public Integer adultCount;
    public Integer childCount;
    public boolean isMicroStay;

    /** The stay's dates (with their weekdays) and nights, and the rooms' counts. */
    public static DateRoomSelectionVm of(SearchDate checkIn, SearchDate checkOut, RoomsConfig rooms) {
        DateRoomSelectionVm vm = new DateRoomSelectionVm();
        vm.checkInDate = checkIn.getShowText();
        vm.checkInSubtitle = checkIn.getDate("EEEE");
        vm.checkOutDate = checkOut.getShowText();
        vm.checkOutSubtitle = checkOut.getDate("EEEE");
        vm.nightCount = DateUtils.daysBetween(checkIn.getCalendar(), checkOut.getCalendar());
        vm.roomCount = rooms.getRoomCount();
        vm.adultCount = rooms.getAdultsCount();
        vm.childCount = rooms.getChildrenCount();
        return vm;
    }
}
