package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.SelectedRoomCategoryVm;

public interface RoomsListener {
    void onDismissed();

    void onRoomsChanged(int requestType, SearchDate checkInDate, SearchDate checkOutDate, boolean isValid,
                        RoomsConfig config, SelectedRoomCategoryVm categoryVm);
}
