package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

public interface RoomsSelectionListener {
    void onRoomsSelected(int requestType, SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig config,
                         SelectedRoomCategoryVm categoryVm);
}
