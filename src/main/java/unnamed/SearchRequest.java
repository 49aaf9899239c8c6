package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

/** What the dates, rooms and category picker opens with. */
public class SearchRequest extends CalendarItem {
    public SearchDate checkInDate;
    public SearchDate checkOutDate;
    public RoomsConfig roomsConfig;
    public boolean isEarlyCheckIn;
    public RoomDateVm roomDateVm;
    public RoomCategorySelectionVm roomCategorySelectionVm;
    public RoomCategoryView.ImagesListener imagesListener;
    public int flowType;
}
