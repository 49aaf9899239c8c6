package unnamed;

import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

/** Told of the room category picked on the calendar pager. */
public interface RoomCategoryListener {

    void onCategorySelected(SelectedRoomCategoryVm roomCategoryVm);
}
