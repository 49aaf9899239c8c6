package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/**
 * Told by the calendar presenter when the guest confirms a choice on a tab, or closes without one.
 */
public interface CalendarSelectionCallback {
    void onCancel();

    void onSelected(int tabIndex, SearchDate checkInDate, SearchDate checkOutDate, boolean isFlexible,
            RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedRoomCategoryVm);
}
