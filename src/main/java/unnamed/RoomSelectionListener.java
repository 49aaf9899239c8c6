package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Told of the rooms and category picked on the calendar pager. */
public interface RoomSelectionListener {

    void onRoomSelected(RoomsConfig roomsConfig, SelectedRoomCategoryVm roomCategoryVm);
}
