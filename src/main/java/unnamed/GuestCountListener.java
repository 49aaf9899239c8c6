package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

public interface GuestCountListener {
    void onGuestCountChanged(RoomsConfig roomsConfig, SelectedRoomCategoryVm selectedRoomCategoryVm);
}
