package unnamed;

import com.lormevan.consumer.api.model.RoomsConfig;
import com.lormevan.consumer.api.model.SearchDate;
import com.lormevan.consumer.hotel_v2.model.vm.RoomCategorySelectionVm;
import com.lormevan.consumer.hotel_v2.model.vm.RoomDateVm;
import com.lormevan.consumer.ui.view.RoomCategoryView;

public class SearchRequestBuilder {
    /** Null without both dates and a room config. */
    public SearchRequest build(SearchDate checkInDate, SearchDate checkOutDate, RoomsConfig roomsConfig,
                               boolean isEarlyCheckIn, RoomDateVm roomDateVm, String source,
                               RoomCategorySelectionVm roomCategorySelectionVm,
                               RoomCategoryView.ImagesListener imagesListener, int flowType, String hotelName) {
        if (checkInDate == null || checkOutDate == null || roomsConfig == null) return null;
        SearchRequest request = new SearchRequest();
        request.checkInDate = checkInDate;
        request.checkOutDate = checkOutDate;
        request.roomsConfig = roomsConfig;
        request.isEarlyCheckIn = isEarlyCheckIn;
        request.roomDateVm = roomDateVm;
        request.roomCategorySelectionVm = roomCategorySelectionVm;
        request.imagesListener = imagesListener;
        request.flowType = flowType;
        return request;
    }
}
