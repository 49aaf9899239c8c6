package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/**
 * Gets the calendar's choice: the dates, whether they are flexible, the rooms, whether the room
 * choice changed, and the room category picked, if any.
 */
public interface SelectionListener {
    void onSelection(SearchDate checkInDate, SearchDate checkOutDate, boolean isFlexible, RoomsConfig roomsConfig,
            boolean roomsChanged, SelectedRoomCategoryVm selectedRoomCategoryVm);
}
