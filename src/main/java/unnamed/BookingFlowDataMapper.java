package unnamed;

import com.lormevan.consumer.hotel_v2.model.MrcItem;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategoryVm;

/** Maps the booking flow's room models to the hotel page's rooms widget items. */
public class BookingFlowDataMapper {

    /** The category's rooms widget card, as the hotel's API gave it. */
    public MrcItem mapRoomCategory(RoomCategoryVm categoryVm) {
        return categoryVm != null ? categoryVm.rcWidgetData : null;
    }
}
